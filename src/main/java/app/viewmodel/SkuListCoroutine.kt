package app.viewmodel

import app.api.ApiService
import app.session.UserSession
import app.net.ApiProvider
import app.util.CoroutineUtils.sign

suspend fun MyBuyProductViewModel.skuListCoroutine() {
    val currentTimeMillis = System.currentTimeMillis()
    val sign = sign(currentTimeMillis.toString())
    skuLiveData.value = ApiProvider.get<ApiService>().getSkuList(
        UserSession.getToken(),
        currentTimeMillis.toString(),
        sign,
        "400023",
        "English",
        "4",
    )
}
