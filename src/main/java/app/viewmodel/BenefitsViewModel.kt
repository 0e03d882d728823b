/*
 * Loads the user's permission list for the benefits screen and holds the state of subscription
 * cancellation. loadBenefits signs the current timestamp, fetches permissions inside
 * viewModelScope, keeps the data only when the reply code is 200, passes the code to
 * CoroutineUtils.checkResponseCode and then publishes the list, which is empty for other codes. An
 * exception is printed and leaves permissions unchanged. cancelState is posted by
 * CancelSubscribeJob, which uses benefitType as the state type on failure.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import com.ellerix.fixppo.bean.PermissionBean
import config.AppConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import tracking.EventTracker
import app.net.ApiProvider
import app.util.CoroutineUtils
import app.session.UserSession
import java.util.concurrent.CopyOnWriteArrayList

class BenefitsViewModel : BaseViewModel() {
    val permissions = MutableLiveData<List<PermissionBean>>()
    val benefitType = 1
    val cancelState = MutableLiveData<CancelState>()

    fun loadBenefits() {
        // One timestamp feeds both the signature and the request so the two agree.
        val timestamp = System.currentTimeMillis()
        val sign = CoroutineUtils.sign(timestamp.toString())
        viewModelScope.launch {
            try {
                val result = CopyOnWriteArrayList<PermissionBean>()
                // The single async call is awaited right away, so the fetch runs in sequence
                // within this coroutine.
                val mainPermission = async {
                    ApiProvider.get<ApiService>().getPermissions(
                        UserSession.getToken(),
                        timestamp.toString(),
                        sign,
                        "400023",
                        AppConfig.language)
                }

                val permissionPage = mainPermission.await()
                if (permissionPage.code == 200) {
                    permissionPage.data?.let { result.addAll(it) }
                }
                CoroutineUtils.checkResponseCode(permissionPage.code)

                EventTracker.log("BenefitsViewModel","permissions = $result")
                // Set directly, since viewModelScope runs on the main dispatcher.
                permissions.value = result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
