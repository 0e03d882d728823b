/*
 * Exposes native calls returning the CPU name and L1d, L1i, L2 and L3 cache data as int arrays.
 */
package com.ellerix.fixppo.data.provider

class CpuDataNativeProvider {
    external fun initLibrary()

    external fun getL1dCaches(): IntArray

    external fun getL1iCaches(): IntArray

    external fun getL2Caches(): IntArray

    external fun getL3Caches(): IntArray

    external fun getCpuName(): String
}
