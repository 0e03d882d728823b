/*
 * Runs a screen that switches between a sign-in form and a registration form, which share the
 * email and password fields, and it completes social logins. initView connects clicks, focus
 * changes, text edits and LiveData updates to listener objects built with this activity, then
 * builds the clickable policy text and calls switchMode to choose the starting form. switchMode
 * sets the isSignInMode flag, and onFocusChange and validateInput read it to decide which rules
 * apply. Social results arrive in onActivityResult and reach onLoginSuccess or onLoginError
 * through the helper's callback. A success is saved to preferences, serialized, XOR-masked,
 * Base64-encoded and passed to the view model's authLogin.
 */
package com.ellerix.fixppo.activity

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.click.ButtonClickDispatcher
import app.click.ClickDispatcher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.PublicInfo
import com.ellerix.fixppo.bean.ThirdLoginBean
import com.ellerix.fixppo.databinding.ActivityLoginBinding
import config.AppConfig
import information.AccountClickListener
import json.JsonProvider
import kotlinx.coroutines.launch
import app.listener.ClickRouter
import app.listener.ConfirmPasswordToggleListener
import app.listener.ConfirmPwdWatcher
import app.listener.DispatchClickListener
import app.listener.EmailWatcher
import app.listener.FirstNameTextWatcher
import app.listener.LoginClickListener
import app.listener.LoginLiveDataObserver
import app.listener.PasswordTextWatcher
import app.listener.PasswordToggleListener
import app.listener.ScrollListener
import app.listener.TermsSpan
import app.listener.UserAgreementSpan
import app.listener.ViewClickDispatcher
import app.session.UserSession
import app.ui.LoginHelper
import util.TimeUtils
import app.viewmodel.LoginViewModel
import app.viewmodel.LoginStatus
import java.security.MessageDigest
import java.util.UUID
import java.util.regex.Pattern

/**
 * Serves as the shared focus listener for the four input fields and implements the LoginHelper
 * callbacks for social sign-in results.
 */
class LoginActivity : BasicActivity<ActivityLoginBinding>(), View.OnFocusChangeListener, LoginHelper.LoginCallback {
    companion object {
        const val UNSET_CODE = 0
    }

    /**
     * True while the sign-in form is shown. Only switchMode writes it, as the inverse of its
     * isRegisterMode argument. It starts false, but initView calls switchMode before any user
     * input.
     */
    var isSignInMode = false
    /**
     * Created on first use with this activity passed as both arguments. onActivityResult compares
     * its requestCode and hands every result to its callbackManager.
     */
    val socialLoginHelper by lazy {
        LoginHelper(this, this)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so it survives configuration changes. Its
     * statusLiveData receives the LoginStatus values posted by onFocusChange.
     */
    val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }
    /**
     * Used only as the log tag in the two social-login callbacks.
     */
    val loginTitle = "登录"

    override fun createViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupWindow()
        binding.tvGoogle.setOnClickListener(
            LoginClickListener(
                this,
                0
            )
        )

        binding.tvFacebook.setOnClickListener(
            DispatchClickListener(
                this,
                0
            )
        )
        viewModel.statusLiveData.observe(
            this,
            LoginLiveDataObserver(
                this,
                0
            )
        )
        // A true extra opens the sign-in form. False or a missing extra opens registration,
        // because switchMode receives the negated value.
        var signInRequested = intent.getBooleanExtra("isSignIn", false)
        binding.ivBack.setOnClickListener(ClickDispatcher(this, ClickDispatcher.KIND_ACTIVITY_LOGIN))
        binding.ivBackTop.setOnClickListener(ClickRouter(this, 0))
        binding.tvToSignUp.setOnClickListener(AccountClickListener(this, 2))
        binding.tvForgotPwd.setOnClickListener(ViewClickDispatcher(this, 1))

        // All four fields share onFocusChange, which branches on the view whose focus changed.
        binding.etEmail.setOnFocusChangeListener(this)
        binding.etPwd.setOnFocusChangeListener(this)
        binding.etPwdConfirm.setOnFocusChangeListener(this)
        binding.etNameFirst.setOnFocusChangeListener(this)

        binding.etPwdConfirm.setOnStateChange(PasswordToggleListener(this))
        binding.etPwd.setOnStateChange(ConfirmPasswordToggleListener(this))


        binding.etPwdConfirm.addTextChangedListener(ConfirmPwdWatcher(this))
        binding.etEmail.addTextChangedListener(EmailWatcher(this))
        binding.etPwd.addTextChangedListener(PasswordTextWatcher(this))
        binding.etNameFirst.addTextChangedListener(FirstNameTextWatcher(this))

        binding.btnLogin.setOnClickListener(LoginClickListener(this, 1))
        // Links the email field to rvForecast, the suggestion list that handleTouchOutside hides.
        binding.etEmail.setRecyclerView(binding.rvForecast)
        binding.scroll.setOnScrollChangeListener(ScrollListener(this))

        binding.tvToSignIn.setOnClickListener(ButtonClickDispatcher(this, ButtonClickDispatcher.KIND_ACTIVITY_LOGIN))

        val userAgreementText = getString(R.string.buy_privacy_policy)
        val serviceTermsText = getString(R.string.terms)
        val policyConnector = getString(R.string.login_policy_eula)
        // String.format passes the terms text as the first argument and the agreement text as the
        // second. Each one is then searched for in the result to place its span.
        val unifiedTermsText = String.format(
            policyConnector,
            serviceTermsText,
            userAgreementText
        )

        val policyLink = SpannableString(unifiedTermsText)

        // Each text is compiled as a regex, and its first match in the combined string supplies
        // the span range.
        val userAgreementPattern = Pattern.compile(userAgreementText)
        val serviceTermsPattern = Pattern.compile(serviceTermsText)

        // 找不到对应文本时使用默认位置
        val userAgreementRange = userAgreementPattern.toRegex().find(unifiedTermsText)?.range
        // IntRange.last is inclusive but setSpan's end is exclusive, hence the +1. For example, a
        // range of 17..30 gives start 17 and end 31.
        policyLink.setSpan(
            UserAgreementSpan(this),
            userAgreementRange?.first ?: 17,
            (userAgreementRange?.last ?: 30) + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val serviceTermsRange = serviceTermsPattern.toRegex().find(unifiedTermsText)?.range
        // Uses the same inclusive-to-exclusive conversion for the terms span, with its own
        // fallback start and end.
        policyLink.setSpan(
            TermsSpan(this),
            serviceTermsRange?.first ?: 36,
            (serviceTermsRange?.last ?: 39) + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvPolicyTip.text = policyLink
        // LinkMovementMethod routes taps on the text to the clickable spans it holds; without it
        // the spans get no tap handling.
        binding.tvPolicyTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvEmailTip.movementMethod = LinkMovementMethod.getInstance()

        // forceUpdate is false here, so any text already in the fields stays unless register mode
        // removes a saved email.
        switchMode(!signInRequested, false)
        // Reads the flag switchMode just set, so only the sign-in form is prefilled with the saved
        // email.
        if (isSignInMode) {
            binding.etEmail.setText(UserSession.getEmail())

        }
    }

    // 点击邮箱联想列表以外的区域时隐藏列表
    override fun handleTouchOutside(ev: MotionEvent) {
        val location = intArrayOf(0, 0)
        binding.rvForecast.getLocationInWindow(location)

        var isTouchOutside = false
        val left = location[0]
        val top = location[1]
        val right = left + binding.rvForecast.width
        val bottom = top + binding.rvForecast.height
        val touchX = ev.x
        val touchY = ev.y
        // The bounds are strict, so a touch exactly on an edge counts as outside. For example,
        // with left 100 and width 300, touches at x = 100 or x = 400 hide the list.
        if (!(touchX > left && touchX < right && touchY > top && touchY < bottom)) {
            isTouchOutside = true
        }
        Log.d("dev", "isTouchView:$isTouchOutside")
        if (isTouchOutside) {
            binding.rvForecast.visibility = View.GONE
        }
    }

    /**
     * Decides whether the current form can be submitted, writes that into btnLogin.isEnabled and
     * returns it. switchMode and every path through onFocusChange call it.
     */
    fun validateInput() :Boolean{
        val email = binding.etEmail.text
        val pwd = binding.etPwd.text

        var isValid: Boolean

        // Sign-in checks only presence and length. An email "a" with password "12345" gives false;
        // "123456" gives true. The email format is not checked in this mode.
        if (isSignInMode) {
            // 登录模式: 邮箱不为空 && 密码长度大于等于6
            isValid = !email.isNullOrEmpty() && (pwd?.length ?: 0) >= 6
        } else {
            // 注册模式: 邮箱和密码需通过校验
            val confirmPwd = binding.etPwdConfirm.text
            // Registration depends on the view model's email and password rules plus non-empty
            // confirm and first-name fields. Whether the two passwords match is not checked here;
            // onFocusChange reports it only when focus leaves the field.
            val firstName = binding.etNameFirst.text

            // 根据当前的模式判断按钮状态
            if (isSignInMode) {
                isValid = viewModel.isValidEmail(email) && viewModel.isValidPassword(pwd)
            } else {
                // 注册模式: 字段全不空，邮箱和密码需通过校验
                isValid = viewModel.isValidEmail(email) && viewModel.isValidPassword(pwd) && (!confirmPwd.isNullOrEmpty()  && !firstName.isNullOrEmpty())
            }
        }

        // 设置按钮状态
        binding.btnLogin.isEnabled = isValid
        return isValid
    }

    /**
     * isRegisterMode true shows registration. forceUpdate true clears all four fields after labels
     * and tips are reset.
     */
    fun switchMode(isRegisterMode: Boolean, forceUpdate: Boolean) {
        // 记录当前模式
        isSignInMode = !isRegisterMode

        binding.groupSignUp.visibility =
            if (isRegisterMode) View.VISIBLE else View.GONE
        binding.groupSignIn.visibility =
            if (isRegisterMode) View.GONE else View.VISIBLE

        // 登录 / 注册 切换按钮文本
        binding.btnLogin.setText(if (isRegisterMode) R.string.sign_up_v2 else R.string.sign_in)
        binding.tvPageName.setText(if (isRegisterMode) R.string.sign_up_v1 else R.string.sign_in_v1)

        // 密码找回
        binding.tvForgotPwd.visibility =
            if (isRegisterMode) View.GONE else View.VISIBLE

        // 错误提示隐藏
        binding.tvEmailTip.visibility = View.GONE
        binding.tvPwdTip.visibility = View.GONE
        binding.tvPwdConfirmTip.visibility = View.GONE

        // 注册模式下，输入框中是已保存的邮箱时置空
        if (isRegisterMode && UserSession.getEmail() == binding.etEmail.text.toString()) {
            binding.etEmail.setText("")
        }

        // 需要时清空所有输入
        if (forceUpdate){
            binding.etEmail.setText("")
            binding.etPwd.setText("")
            binding.etPwdConfirm.setText("")
            binding.etNameFirst.setText("")
        }

        // Reads the flag set at the top, so this test is the same as !isRegisterMode.
        if (isSignInMode){
            binding.etNameFirst.visibility = View.GONE
            //登录界面为我需要你的帮助界面
            binding.tvWelcome.text = getString(R.string.need_your_help)
            binding.tvPolicyTip.visibility = View.GONE
        }else{
            binding.etNameFirst.visibility = View.VISIBLE
            //注册界面为welcome界面
            binding.tvWelcome.text = getString(R.string.welcome)
            binding.tvPolicyTip.visibility = View.VISIBLE
        }
        // Must run last, after any clearing, so the button state matches the final field contents.
        validateInput()
    }

    /**
     * Runs on both focus gain and loss but reports errors only on loss. Field errors go to
     * statusLiveData as LoginStatus with 412 for email, 409 for password and 304 for confirm. The
     * first-name tip is shown directly through showFieldTip.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when {
            (v == binding.etEmail) -> {
                // An empty email is reported in both modes. The early return stops the format
                // message from replacing this one.
                if ((!hasFocus && binding.etEmail.text.isNullOrEmpty())) {
                    viewModel.statusLiveData.value = LoginStatus(412, R.string.sign_in_tip_v1)
                    validateInput()
                    return
                }
                // The email format is checked only in registration.
                if (!hasFocus && !isSignInMode) {
                    if (!viewModel.isValidEmail(binding.etEmail.text)) {
                        viewModel.statusLiveData.value = LoginStatus(412, R.string.enter_valid_email)
                    }
                }
            }
            (v == binding.etPwd) -> {
                binding.etPwd.updateStyleType()
                // The first failing rule wins: empty, then matchesPasswordPattern, then
                // isValidPassword. Each earlier failure returns, so only one message is posted.
                if ((!hasFocus && binding.etPwd.text.isNullOrEmpty())) {
                    viewModel.statusLiveData.value = LoginStatus(409, R.string.enter_pwd)
                    validateInput()
                    return
                }
                if ((!hasFocus && !viewModel.matchesPasswordPattern(binding.etPwd.text))) {
                    viewModel.statusLiveData.value = LoginStatus(409, R.string.enter_tip)
                    validateInput()
                    return
                }
                if ((!hasFocus && !viewModel.isValidPassword(binding.etPwd.text))) {
                    viewModel.statusLiveData.value = LoginStatus(409, R.string.pwd_error_tip_v1)
                }
            }
            (v == binding.etPwdConfirm) -> {
                binding.etPwdConfirm.updateStyleType()
                // The confirm field has no empty check of its own. It checks the pattern first,
                // then, in registration only, whether it matches the password.
                if ((!hasFocus && !viewModel.matchesPasswordPattern(binding.etPwdConfirm.text))) {
                    viewModel.statusLiveData.value = LoginStatus(304, R.string.enter_tip)
                    validateInput()
                    return
                }
                if ((!hasFocus && !isSignInMode)) {
                    // contentEquals compares the characters, because the two Editable objects are
                    // always distinct.
                    if (!binding.etPwd.text.contentEquals(binding.etPwdConfirm.text)) {
                        viewModel.statusLiveData.value = LoginStatus(304, R.string.pwd_match_error_tip)
                    }
                }
            }
            (v == binding.etNameFirst) -> {
                if (!hasFocus && binding.etNameFirst.text.isNullOrEmpty()) {
                    showFieldTip(
                        binding.tvFirstnameTip, binding.etNameFirst, R.string.nick_name_input_tip
                    )
                }
            }
        }
        // Reached whenever no early return fired, which includes every focus gain.
        validateInput()
    }

    /**
     * A null bean shows a failure toast, and nothing is stored or sent.
     */
    override fun onLoginSuccess(thridLogin: ThirdLoginBean?) {
        Log.e(loginTitle, "onThirdLoginSuccess 登录类型: ${AppConfig.loginType}")
        if (thridLogin == null) {
            showToast(getString(R.string.text_dialog_third_login_fail))
            return
        }
        // Each field is saved under its own key with a separate edit and apply, and a null becomes
        // an empty string. open_id_third receives the email value.
        UserSession.getPrefs().edit().putString("open_id_third", thridLogin.email ?: "").apply()
        UserSession.getPrefs().edit().putString("username_third", thridLogin.username ?: "").apply()
        UserSession.getPrefs().edit().putString("email_third", thridLogin.email ?: "").apply()
        if (thridLogin.head_photo == null) {
            UserSession.getPrefs().edit().putString("head_photo_third", "").apply()
        } else {
            UserSession.getPrefs().edit().putString("head_photo_third", thridLogin.head_photo.toString()).apply()
        }
        UserSession.getPrefs().edit().putString("first_name_third", thridLogin.first_name ?: "").apply()
        UserSession.getPrefs().edit().putString("last_name_third", thridLogin.last_name ?: "").apply()
        UserSession.getPrefs().edit().putString("state_third", thridLogin.state ?: "").apply()
        UserSession.getPrefs().edit().putString("software_code_third", thridLogin.software_code ?: "").apply()

        Log.e(loginTitle, "onThirdLoginSuccess 账号邮箱:${thridLogin.email}")
        val provider = AppConfig.loginType
        val publicInfo = PublicInfo("", "")
        // The getString default applies only when the key is absent. The null check below covers a
        // stored null.
        var uuid = UserSession.getPrefs().getString("uuid", UUID.randomUUID().toString())
        val installTime = UserSession.getPrefs().getString(
            "install_time",
            TimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        )
        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
        }
        publicInfo.uuid = uuid
        publicInfo.first_run_time =
            installTime ?: TimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        Log.e("getPublicInfo", "getPublicInfo: $installTime")

        // The uuid replaces software_code before serialization. The earlier value was already
        // saved under software_code_third.
        thridLogin.software_code = publicInfo.uuid
        Log.i("icart", "socialAuth.toString():${thridLogin}")

        // 账号信息转为 JSON 后与密钥 MD5 十六进制串逐字节异或，再做 Base64 编码
        val json = JsonProvider.moshi.adapter(ThirdLoginBean::class.java).toJson(thridLogin)
        val jsonBytes = json.toByteArray(Charsets.UTF_8)
        val saltBytes = "SALT_PLACEHOLDER".toByteArray(Charsets.UTF_8)
        // The key is the MD5 digest written as 32 lowercase hex characters and used as their UTF-8
        // bytes.
        val digest = MessageDigest.getInstance("MD5")
        digest.update(saltBytes)
        val digestBytes = digest.digest()
        val hexBuilder = StringBuilder(digestBytes.size * 2)
        for (b in digestBytes) {
            // "and 0xff" maps a negative byte into 0..255 so %02x prints exactly two digits. For
            // example, byte -1 becomes "ff".
            hexBuilder.append(String.format("%02x", b.toInt() and 0xff))
        }
        val keyBytes = hexBuilder.toString().toByteArray(Charsets.UTF_8)
        val encrypted = ByteArray(jsonBytes.size)
        // The key repeats every 32 bytes. For example, i = 32 uses key index 32 % 32 = 0.
        for (i in jsonBytes.indices) {
            encrypted[i] = (jsonBytes[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
        }
        // NO_WRAP produces one line with no newline characters.
        val encoded = Base64.encodeToString(encrypted, Base64.NO_WRAP)

        // Launched in viewModelScope, so the call is tied to the view model's lifetime rather than
        // this activity's. provider is the loginType read from AppConfig.
        viewModel.viewModelScope.launch {
            viewModel.authLogin(provider, encoded, "", "login")
        }
    }

    override fun onLoginError(msg: String) {
        Log.e(loginTitle, "onThirdLoginFail 第三方登录失败:$msg")
        // The literal "null" is what onActivityResult sends for a cancelled Google sign-in, so a
        // cancellation shows no toast.
        if (msg != "null") {
            showToast(msg)
        }
    }

    /**
     * Handles Google results when requestCode equals the helper's, passes every result to the
     * helper's callbackManager, and finally checks for request 19 with result 33.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        val helper = socialLoginHelper
        if (requestCode == helper.requestCode) {

            val googleUser = GoogleSignIn.getSignedInAccountFromIntent(intent)

            try {
                // getResult throws ApiException on failure. A success is converted to a
                // ThirdLoginBean and given to the helper's callback.
                val googleAccount = googleUser.getResult(ApiException::class.java)
                val googleLogin = ThirdLoginBean().GoogleSignInAccountToBean(googleAccount)
                helper.callback?.onLoginSuccess(googleLogin)

            } catch (e: ApiException) {
                e.printStackTrace()

                // SIGN_IN_FAILED maps to a fixed message and SIGN_IN_CANCELLED to "null", which
                // onLoginError ignores. Any other code passes on the status message.
                when (e.statusCode) {
                    GoogleSignInStatusCodes.SIGN_IN_FAILED ->
                        helper.callback?.onLoginError("Google service not available")

                    GoogleSignInStatusCodes.SIGN_IN_CANCELLED ->
                        helper.callback?.onLoginError("null")

                    else ->  helper.callback?.onLoginError(e.status.statusMessage.toString())
                }

            }

        }
        // Runs for every request code, including the Google one, after the Google handling.
        helper.callbackManager.onActivityResult(requestCode, resultCode, intent)


        if (requestCode == 19 && 33 == resultCode) { //回调更新登录状态
            // Shows registration and clears all four fields through forceUpdate.
            switchMode(true, true)
        }

    }
}
