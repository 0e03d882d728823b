/*
 * A class declared without any members.
 */
package util

class DispatcherProvider
