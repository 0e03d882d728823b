package app.net

import app.api.ApiService
import app.util.CoroutineUtils
import app.util.CoroutineUtils.onError
import config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.FixppoServer

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    // The sign is the MD5 hex of the timestamp string
    @Test
    fun sign() = assertEquals("faa48af05e71e97fade8497f01a2bddf", CoroutineUtils.sign("1700000000000"))

    // A server error code reaches the caller through the app's client
    @Test
    fun serverErrorReachesCaller() = runBlocking {
        val server = FixppoServer().start()
        AppConfig.serverUrl = server.url
        try {
            val api = ApiProvider.get<ApiService>()
            api.register("ann@example.com", "secret1", "Lee", "Ann", "", "400023", "EN", "EN", "google-play", "android")
            var code = 0
            api.login("ann@example.com", "wrong12", "", "400023", "EN", "google-play", "4").onError { c, _ -> code = c }
            assertEquals(406, code)
        } finally {
            server.stop()
            AppConfig.serverUrl = AppConfig.SERVER
        }
    }
}
