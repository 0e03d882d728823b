/*
 * Checks the UserSession rules. VIP needs both the login flag and a vip_type_of_product of "2",
 * and clear resets both the login and VIP; the e-mail and token come back as they were saved.
 */
package app.session

import com.ellerix.fixppo.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionTest {
    /**
     * A profile whose only varying field is the VIP product type.
     */
    private fun info(vip: String) = UserInfoBean().apply { email = "ann@example.com"; vip_type_of_product = vip }

    // VIP takes a signed-in session and the server's vip_type_of_product "2"
    @Test
    fun vipRule() {
        UserSession.clear()
        UserSession.saveUserInfo(info("2"))
        // Saved info with "2" is not enough on its own, because clear has left the login flag
        // false.
        assertFalse(UserSession.isVip())
        UserSession.getInstance().edit().putBoolean("login", true).save()
        assertTrue(UserSession.isVip())
        // Replacing the info with "1" drops VIP, even while signed in.
        UserSession.saveUserInfo(info("1"))
        assertFalse(UserSession.isVip())
    }

    // The login's save (as LoginViewModel writes it) is what requests send; clear signs out and ends VIP
    @Test
    fun saveAndClear() {
        UserSession.getInstance().edit().putBoolean("login", true).save()
        UserSession.getInstance().edit().putString("email", "ann@example.com").save()
        UserSession.getInstance().edit().putString("token", "t0k").save()
        UserSession.saveUserInfo(info("2"))
        assertTrue(UserSession.isLoggedIn())
        // getUserId returns the saved e-mail.
        assertEquals("ann@example.com", UserSession.getUserId())
        assertEquals("t0k", UserSession.getToken())
        UserSession.clear()
        assertFalse(UserSession.isLoggedIn())
        assertFalse(UserSession.isVip())
    }
}
