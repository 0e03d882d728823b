package app.net

import app.api.ApiService
import app.util.CoroutineUtils
import app.util.CoroutineUtils.onError
import com.ellerix.fixppo.activity.Served
import com.ellerix.fixppo.activity.register
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @get:Rule val served = Served()

    // The sign is the MD5 hex of the timestamp string
    @Test
    fun sign() = assertEquals("faa48af05e71e97fade8497f01a2bddf", CoroutineUtils.sign("1700000000000"))

    // A server error code reaches the caller through the app's client
    @Test
    fun serverErrorReachesCaller() = runBlocking {
        register()
        // Stays 0 if onError never runs, so a successful login also fails the assert.
        var code = 0
        // The e-mail is registered and the password wrong; onError receives the server's error
        // code.
        ApiProvider.get<ApiService>().login("ann@example.com", "wrong12", "", "400023", "EN", "google-play", "4").onError { c, _ -> code = c }
        assertEquals(406, code)
    }
}
