/*
 * A class with no members of its own.
 */
package providers

class CpuProvider
