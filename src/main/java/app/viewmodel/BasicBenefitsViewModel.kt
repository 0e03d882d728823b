/*
 * Fetches plans on viewModelScope by invoking SkuListCoroutine with this view model and the
 * coroutine scope. Any exception is only printed, so it neither crashes the app nor cancels
 * viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellerix.fixppo.bean.SkuBean
import com.ellerix.kidsguard.net.ListResponse
import kotlinx.coroutines.launch

// The buy page's plans, shared by its tabs
class BasicBenefitsViewModel : ViewModel() {
    val skuLiveData = MutableLiveData<ListResponse<List<SkuBean>>>()

    fun querySkuList() {
        viewModelScope.launch {
            try {
                SkuListCoroutine(this@BasicBenefitsViewModel)(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
