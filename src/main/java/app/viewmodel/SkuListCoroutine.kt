package app.viewmodel

import app.api.ApiService
import app.data.UserSession
import app.net.ApiProvider
import app.net.sign

suspend fun MyBuyProductViewModel.skuListCoroutine() {
    val currentTimeMillis = System.currentTimeMillis()
    val sign = sign(currentTimeMillis.toString())
    skuLiveData.value = ApiProvider.get<ApiService>().getSkuList(
        UserSession.getAccessToken(),
        currentTimeMillis.toString(),
        sign,
        "400023",
        "English",
        "4",
    )
}
