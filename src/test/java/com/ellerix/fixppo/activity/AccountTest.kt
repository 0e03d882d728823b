package com.ellerix.fixppo.activity

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.session.UserSession
import app.viewmodel.InputValidator
import com.ellerix.fixppo.R
import com.ellerix.fixppo.fragment.MineFragment
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dialog.ForbiddenDialog
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.FixppoServer
import app.ui2.LogoutDialog

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val server = FixppoServer()
    @get:Rule val served = Served(server)
    private val email = "ann@example.com"

    @Before
    fun setUp() {
        // Each test starts signed out, so a session from an earlier test can't satisfy isLoggedIn.
        UserSession.clear()
    }

    @After
    fun tearDown() {
        // The Google account and Facebook result are static and would carry into the next test.
        GoogleSignIn.setSignedInAccount(null)
        LoginManager.setTestLoginResult(null, null)
    }

    // The screen an activity started, built from that very Intent
    private fun <A : Activity> Activity.opens(page: Class<A>): A {
        // Each call takes the next started intent; with none it is null and the check below fails.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(page.name, intent.component!!.className)
        // Built from that very Intent, so its extras such as isSignIn reach the new screen.
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    private fun TextView.clickSpan(word: String) {
        // single() requires exactly one clickable span over the word.
        val at = text.indexOf(word)
        (text as Spanned).getSpans(at, at + word.length, ClickableSpan::class.java).single().onClick(this)
    }

    // From the launcher: Main → Me tab → the header's "login" (sign in) or "sign up" link
    private fun login(signIn: Boolean): LoginActivity {
        val mine = mainTab<MineFragment>(R.id.fragment_mine_page)
        mine.getVb().tvEmail.clickSpan(mine.getString(if (signIn) R.string.login else R.string.sign_up))
        return mine.requireActivity().opens(LoginActivity::class.java)
            .also { assertEquals(signIn, it.intent.getBooleanExtra("isSignIn", !signIn)) }
    }

    /**
     * apply returns the screen so the caller can wait for it to close.
     */
    private fun LoginActivity.signIn(mail: String, pwd: String) = apply {
        binding.etEmail.setText(mail)
        binding.etPwd.setText(pwd)
        binding.btnLogin.performClick()
    }

    private fun assertSignedIn(activity: Activity) {
        // The answer arrives later, so the session is checked only after the screen closes.
        await { activity.isFinishing }
        assertTrue(UserSession.isLoggedIn())
        assertEquals(email, UserSession.getEmail())
        assertTrue(UserSession.getToken().isNotEmpty())
    }

    // Sign in: the account's e-mail and password save the session and close the screen
    @Test
    fun emailAndPassword() {
        // register sets up the e-mail with password secret1, which the other tests rely on too.
        register()
        assertSignedIn(login(true).signIn(email, "secret1"))
    }

    // Sign up: the four fields register the account and sign it in; the terms link opens WebActivity
    @Test
    fun signUp() {
        // No register here: the sign-up itself creates the account.
        val activity = login(false)
        val policy = activity.binding.tvPolicyTip.text as Spanned
        // The first clickable span of the policy text is the terms link.
        policy.getSpans(0, policy.length, ClickableSpan::class.java)[0].onClick(activity.binding.tvPolicyTip)
        assertEquals(WebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        with(activity.binding) {
            etEmail.setText(email)
            etPwd.setText("secret1")
            // The confirmation must match the password.
            etPwdConfirm.setText("secret1")
            etNameFirst.setText("Ann")
            btnLogin.performClick()
        }
        assertSignedIn(activity)
    }

    // Google: the stand-in's account, bound on the server to a registered e-mail, signs in
    @Test
    fun google() {
        register()
        // Set before the tap, so the sign-in request finds this account.
        GoogleSignIn.setSignedInAccount(GoogleSignInAccount(email, "Ann Lee", "Ann", "Lee", null))
        val activity = login(true)
        activity.binding.tvGoogle.performClick()
        // Answers the sign-in request the tap started, with RESULT_OK and an empty Intent.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        assertSignedIn(activity)
    }

    // Facebook: the stand-in's login and Graph profile sign in the registered e-mail
    @Test
    fun facebook() {
        register()
        // Set before the tap, so the login finishes without a login screen.
        LoginManager.setTestLoginResult(LoginResult(AccessToken("fb-token", "42")), JSONObject().put("email", email).put("name", "Ann Lee"))
        val activity = login(true)
        activity.binding.tvFacebook.performClick()
        assertSignedIn(activity)
    }

    // The sign-in screen's "Forgot password": the code mailed to the account
    private fun sendCode(login: LoginActivity): ResetPswActivity {
        register()
        login.binding.tvForgotPwd.performClick()
        // opens checks the Forgot link started ResetPswActivity.
        return login.opens(ResetPswActivity::class.java).apply {
            binding.etEmail.setText(email)
            binding.btSend.performClick()
            // Waits until the server holds a code for this e-mail; before that lastCode is null.
            await<Boolean> { server.lastCode(email) != null }
        }
    }

    private fun submit(activity: ResetPswActivity, code: String) = with(activity.binding) {
        etCode.setText(code)
        etPwd.setText("newpass1")
        etPwdConfirm.setText("newpass1")
        btnSub.performClick()
    }

    // Reset: the mailed code and a new password close the screen, and the new password signs in
    @Test
    fun resetPassword() {
        val login = login(true)
        val activity = sendCode(login)
        // sendCode already waited for the code, so it is not null.
        submit(activity, server.lastCode(email)!!)
        await { activity.isFinishing }
        // Same login screen, now with the new password.
        assertSignedIn(login.signIn(email, "newpass1"))
    }

    // Profile: the saved e-mail, the notice dialog; Log out clears the session (its token too) and opens the sign-in screen
    @Test
    fun profileAndLogout() {
        signIn()
        val mine = mainTab<MineFragment>(R.id.fragment_mine_page)
        mine.getVb().lyInformation.performClick()
        val activity = mine.requireActivity().opens(UserInfoActivity::class.java)
        assertEquals(email, activity.binding.tvEmail.text.toString())
        activity.binding.lay.performClick()
        // Tapping lay shows the ForbiddenDialog notice.
        assertTrue(ShadowDialog.getLatestDialog() is ForbiddenDialog)
        activity.binding.btnLogout.performClick()
        (ShadowDialog.getLatestDialog() as LogoutDialog).binding.btnYes.performClick()
        assertFalse(UserSession.isLoggedIn())
        // Log out leaves an empty token, not the old one.
        assertEquals("", UserSession.getToken())
        assertTrue(activity.isFinishing)
        // Log out lands on the sign-in form: the extra defaults to false, so true must be set.
        assertTrue(activity.opens(LoginActivity::class.java).intent.getBooleanExtra("isSignIn", false))
    }

    // E-mail: a name, @ and a dotted domain; password: 6–17 of the allowed characters, no space
    @Test
    fun emailAndPasswordRules() {
        // The validators read text-field content, given here as a SpannableStringBuilder.
        fun t(s: String) = SpannableStringBuilder(s)
        assertTrue(InputValidator.isValidEmail(t("ann.lee@mail.example.com")))
        // Rejected: empty, no @, nothing after @, and a domain without a dot.
        listOf("", "ann", "ann@", "ann@example").forEach { assertFalse(it, InputValidator.isValidEmail(t(it))) }
        assertTrue(InputValidator.isValidPassword(t("secret1")))
        // 5 characters are too short and 18 too long; a space or é is rejected.
        listOf("", "abc12", "123456789012345678", "sec ret1", "secrét1").forEach { assertFalse(it, InputValidator.isValidPassword(t(it))) }
        // Non-ASCII letters fail the pattern itself even at a valid length of 8.
        assertFalse(InputValidator.matchesPasswordPattern(t("pässwort")))
    }

    // A wrong password and an unknown e-mail come back as the tips handleErrorCode maps them to
    @Test
    fun wrongPasswordAndUnknownEmail() {
        register()
        val wrong = login(true).signIn(email, "secret2")
        await { wrong.binding.tvEmailTip.visibility == View.VISIBLE }
        assertEquals(wrong.getString(R.string.module_account_account_not), wrong.binding.tvEmailTip.text.toString())
        val unknown = login(true).signIn("bob@example.com", "secret1")
        await { unknown.binding.tvPwdTip.visibility == View.VISIBLE }
        assertEquals(unknown.getString(R.string.module_account_email_address_not_registered), unknown.binding.tvPwdTip.text.toString())
        // Neither failed attempt leaves a session.
        assertFalse(UserSession.isLoggedIn())
    }

    // A wrong code is refused under the code field; the password stays as it was
    @Test
    fun wrongResetCodeRefused() {
        val login = login(true)
        val activity = sendCode(login)
        // A code sure to differ from the mailed one: 000000, or 111111 if 000000 was mailed.
        submit(activity, "000000".takeIf { it != server.lastCode(email) } ?: "111111")
        await { activity.binding.tvCodeTip.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.code_incorrect), activity.binding.tvCodeTip.text.toString())
        // The screen stays open for another try.
        assertFalse(activity.isFinishing)
        // The old password still signs in, so the refused code changed nothing.
        assertSignedIn(login.signIn(email, "secret1"))
    }
}
