package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import com.ellerix.fixppo.bean.PermissionBean
import config.AppConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.EventTracker
import network.ApiHelper
import network.CoroutineUtils
import session.UserSession
import java.util.concurrent.CopyOnWriteArrayList

class BenefitsViewModel : BaseViewModel() {
    val permissions = MutableLiveData<List<PermissionBean>>()
    val benefitType = 1
    val cancelState = MutableLiveData<CancelState>()

    fun loadBenefits() {
        val timestamp = System.currentTimeMillis()
        val sign = CoroutineUtils.sign(timestamp.toString())
        viewModelScope.launch {
            try {
                val result = CopyOnWriteArrayList<PermissionBean>()
                val mainPermission = async {
                    val mainPermissionResponse = (ApiHelper.getApiService() as ApiService).getPermissions(
                        token = UserSession.getToken(),
                        timestamp.toString(),
                        sign = sign,
                        productSourcesId = "400023",
                        appId = AppConfig.appId)
                    mainPermissionResponse
                }

                val permissionPage = mainPermission.await()
                if (permissionPage.code == 200) {
                    permissionPage.data?.let { result.addAll(it) }
                }
                CoroutineUtils.checkCode(permissionPage.code)

                EventTracker.log("BenefitsViewModel","permissions = $result")
                permissions.value = result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
