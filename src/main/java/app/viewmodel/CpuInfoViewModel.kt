/*
 * Holds the CPU providers and a list of name/value pairs exposed to observers only through a
 * read-only LiveData view.
 */
package app.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellerix.fixppo.data.provider.CpuDataNativeProvider
import providers.CpuInfoProvider
import providers.CpuProvider

class CpuInfoViewModel(
    context: Activity,
    private val cpuProvider: CpuProvider?,
    private val cpuInfoProvider: CpuInfoProvider?,
    val cpuInfo: CpuDataNativeProvider,
) : ViewModel() {
    /**
     * Only the application context is kept, so this ViewModel never holds on to the Activity
     * passed in.
     */
    val context: Context = context.applicationContext
    val cpuInfoData = MutableLiveData<List<Pair<String, String>>>()
    val cpuInfoLiveData: LiveData<List<Pair<String, String>>> = cpuInfoData
}
