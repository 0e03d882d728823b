/*
 * Profile screen that fills its fields from the session's stored user info once in initView and
 * marks the email with a member or non-member icon. Tapping the profile row opens a notice dialog,
 * and the logout button opens a confirm dialog whose listener clears the session and opens the
 * login screen.
 */
package com.ellerix.fixppo.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.UserInfoBean
import com.ellerix.fixppo.databinding.ActivityUserInfoBinding
import dialog.ForbiddenDialog
import app.ui2.LogoutDialog
import app.session.UserSession

class UserInfoActivity : BasicActivity<ActivityUserInfoBinding>(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val profileNoticeDialog by lazy { ForbiddenDialog(this) }

    /**
     * Assigned in initView before any read; later session changes do not refresh it.
     */
    private lateinit var info: UserInfoBean

    override fun initView() {
        setupWindow()

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.btnLogout.setOnClickListener {
            LogoutDialog(this, LogoutListener(this)).show()
        }

        // Logged-out users get no logout button.
        if (!UserSession.isLoggedIn()) {
            mBinding.btnLogout.visibility = View.GONE
        }

        mBinding.lay.setOnClickListener(this)

        info = UserSession.userInfo

        mBinding.tvEmail.text = info.email
        mBinding.tvName.text = UserSession.getFullName()
        mBinding.tvGender.text = info.gender_value
        mBinding.tvBirth.text = info.birthday_value
        mBinding.tvCountry.text = info.country_value
        mBinding.tvAddress.text = info.address
        if (info.isVip()) {
            //【会员标识】
            val drawable: Drawable = ContextCompat.getDrawable(this, R.drawable.userinfo_ic_vip)!!
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; unset bounds would draw nothing.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mBinding.tvEmail.setCompoundDrawables(drawable, null, null, null)

        } else {
            //【非会员标识】
            val drawable: Drawable = ContextCompat.getDrawable(this, R.drawable.userinfo_ic_not_vip)!!
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mBinding.tvEmail.setCompoundDrawables(drawable, null, null, null)
        }
    }

    /**
     * Only the profile row is registered with this listener, so any call shows the notice dialog.
     */
    override fun onClick(v: View?) {
        profileNoticeDialog.show()
    }

    override fun createViewBinding(): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(layoutInflater)
    }

    class LogoutListener(val activity: UserInfoActivity) : LogoutDialog.LogoutListener {

        override fun onConfirm() {
            // The session is cleared before the login screen starts, and this screen finishes so
            // Back cannot return to it.
            UserSession.clear()
            activity.finish()
            val loginIntent = Intent(activity, LoginActivity::class.java)
            loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            loginIntent.putExtra("isSignIn", true)
            activity.startActivity(loginIntent)
        }

        override fun onCancel() {
        }
    }
}
