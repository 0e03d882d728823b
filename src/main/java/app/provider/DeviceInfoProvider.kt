/*
 * An empty class that declares no members and no constructor parameters.
 */
package app.provider

class DeviceInfoProvider
