/*
 * A class declared with no fields or methods.
 */
package providers

class CpuInfoProvider
