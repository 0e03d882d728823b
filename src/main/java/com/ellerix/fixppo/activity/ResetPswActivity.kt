/*
 * Drives a password-reset form with e-mail, verification code, new password and confirmation
 * fields. initView wires the click handlers and makes this activity the focus listener of all four
 * fields. It also routes the view model's messages to a dispatcher, adds one text watcher per
 * field, then runs checkFormValid once. Validation works in two layers: checkFormValid only
 * toggles the send and submit buttons. onFocusChange posts an error message to the same messages
 * object when a field is left with bad input, then re-runs checkFormValid.
 */
package com.ellerix.fixppo.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.click.ButtonClickDispatcher
import com.ellerix.fixppo.R
import com.ellerix.fixppo.databinding.ActivityForgetPswBinding
import com.ellerix.fixppo.fragment.EventDispatcher
import information.AccountClickListener
import app.listener.ClickRouter
import listener.CodeWatcher
import app.listener.EmailTextWatcher
import app.listener.PasswordConfirmWatcher
import app.listener.PasswordWatcher
import restore.ResetPswClickListener
import toast.ToastUtil
import app.viewmodel.ResetPswViewModel

class ResetPswActivity : BasicActivity<ActivityForgetPswBinding>(), View.OnFocusChangeListener {
    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and outlives
     * configuration changes. lazy delays creation until initView or a listener first touches it.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(
            ResetPswViewModel::class.java
        )
    }

    override fun initView() {
        setupWindow()
        mBinding.btSend.setOnClickListener(ClickRouter(this, 1))
        mBinding.ivBack.setOnClickListener(ResetPswClickListener(this, 2))
        mBinding.tvToLogin.setOnClickListener(ButtonClickDispatcher(this, ButtonClickDispatcher.KIND_ACTIVITY_RESET_PSW))
        mBinding.btnSub.setOnClickListener(AccountClickListener(this, 4))

        mBinding.etEmail.setOnFocusChangeListener(this)
        mBinding.etPwd.setOnFocusChangeListener(this)
        mBinding.etPwdConfirm.setOnFocusChangeListener(this)
        mBinding.etCode.setOnFocusChangeListener(this)
        viewModel.messages.observe(this, EventDispatcher(this, 2))
        mBinding.etPwdConfirm.addTextChangedListener(PasswordConfirmWatcher(this))
        mBinding.etEmail.addTextChangedListener(EmailTextWatcher(this))
        mBinding.etPwd.addTextChangedListener(PasswordWatcher(this))
        mBinding.etCode.addTextChangedListener(CodeWatcher(this))
        // Without this first call, the buttons keep their layout-defined enabled state until a
        // field changes or loses focus.
        checkFormValid()
    }

    fun checkFormValid(): Boolean {
        val email = mBinding.etEmail.text
        val code = mBinding.etCode.text
        val password = mBinding.etPwd.text
        val passwordConfirm = mBinding.etPwdConfirm.text
        // The send button depends on the e-mail alone, whatever the other fields hold.
        mBinding.btSend.isEnabled = viewModel.isValidEmail(email)
        // Submit needs a valid e-mail, both passwords of valid length and a non-empty code.
        // Whether the two passwords match or fit the pattern is not checked here, only on focus
        // loss.
        return if (viewModel.isValidEmail(email) && viewModel.isValidLength(password)
            && viewModel.isValidLength(passwordConfirm)  && !TextUtils.isEmpty(code)
        ) {
            mBinding.btnSub.isEnabled = true
            true
        } else {
            mBinding.btnSub.isEnabled = false
            false
        }
    }

    /**
     * Validation happens on focus loss, and each branch posts at most one message per field
     * through ToastUtil with a per-field code: 412 for the e-mail, 409 for the password, 411 for
     * the confirmation and 410 for the code.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v) {
            mBinding.etEmail -> {
                if (!hasFocus && mBinding.etEmail.text.isNullOrEmpty()) {
                    ToastUtil.showMessage(
                        412,
                        R.string.email_cannot_be_empty,
                        viewModel.messages
                    )
                    // The early return skips the final checkFormValid below, so it is called here
                    // first.
                    checkFormValid()
                    return
                }
                if (!hasFocus) {
                    val email = mBinding.etEmail.text
                    if (!viewModel.isValidEmail(email)) {
                        ToastUtil.showMessage(
                            412,
                            R.string.email_incorrect,
                            viewModel.messages
                        )
                    }
                }
            }
            mBinding.etPwd -> {
                // Called on every focus change, whether focus is gained or lost, before any
                // validation.
                mBinding.etPwd.updateStyleType()
                if (!hasFocus && mBinding.etPwd.text.isNullOrEmpty()) {
                    ToastUtil.showMessage(
                        409,
                        R.string.password_cannot_be_empty,
                        viewModel.messages
                    )
                    checkFormValid()
                    return
                }

                if (!hasFocus) {
                    if (!viewModel.isValidLength(mBinding.etPwd.text)) {
                        ToastUtil.showMessage(
                            409,
                            R.string.length_incorrect,
                            viewModel.messages
                        )
                    }
                }
                // Runs only when the length check passed. If isValidLength rejects the text, only
                // length_incorrect is posted and the pattern message never follows it.
                if (!hasFocus && viewModel.isValidLength(mBinding.etPwd.text)) {
                    val password = mBinding.etPwd.text
                    if (!viewModel.matchesPasswordPattern(password)) {
                        ToastUtil.showMessage(
                            409,
                            R.string.unacceptable_password,
                            viewModel.messages
                        )
                    }
                }
            }
            mBinding.etPwdConfirm -> {
                mBinding.etPwdConfirm.updateStyleType()
                if (!hasFocus) {
                    val passwordConfirm = mBinding.etPwdConfirm.text
                    // The pattern is checked first. On failure, the early return skips the
                    // mismatch check below.
                    if (!viewModel.matchesPasswordPattern(passwordConfirm)) {
                        ToastUtil.showMessage(
                            411,
                            R.string.unacceptable_password,
                            viewModel.messages
                        )
                        checkFormValid()
                        return
                    }
                }
                if (!hasFocus) {
                    // contentEquals compares only the characters of the two texts, so the objects
                    // holding them do not affect the result.
                    if (!mBinding.etPwd.text.contentEquals(mBinding.etPwdConfirm.text)) {
                        ToastUtil.showMessage(
                            411,
                            R.string.password_not_match_confirm_password,
                            viewModel.messages
                        )
                    }
                }
            }
            mBinding.etCode -> {
                // An empty code is reported, but this branch has no early return, so the final
                // check below still runs.
                if (!hasFocus && mBinding.etCode.text.isNullOrEmpty()) {
                    ToastUtil.showMessage(
                        410,
                        R.string.code_cannot_be_empty,
                        viewModel.messages
                    )
                }
            }
        }
        // Runs after every branch that did not return early, so the button states follow each
        // focus change.
        checkFormValid()
    }

    override fun createViewBinding(): ViewBinding {
        return ActivityForgetPswBinding.inflate(layoutInflater)
    }
}
