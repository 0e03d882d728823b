/*
 * Fetches the SKU list once, using the session token and a signature derived from the current
 * time, and assigns the response to skuLiveData.
 */
package app.viewmodel

import app.api.ApiService
import app.session.UserSession
import app.net.ApiProvider
import app.util.CoroutineUtils.sign
import kotlinx.coroutines.CoroutineScope

class SkuListCoroutine(private val viewModel: BasicBenefitsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
    val currentTimeMillis = System.currentTimeMillis()
    // The same millisecond timestamp string is both signed and sent, so both uses must come from
    // this one reading.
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
}
