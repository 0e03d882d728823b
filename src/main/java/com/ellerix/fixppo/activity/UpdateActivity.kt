package com.ellerix.fixppo.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.UpdateVersionBean
import com.ellerix.fixppo.databinding.ActivityCheckUpdateBinding
import dialog.PromptDialog
import java.util.Calendar
import java.util.Locale
import app.listener.UpdateLinkSpan
import app.listener.UpdatePolicySpan
import app.util.ClickGuard
import viewmodel.MainViewModel
import app.listener.ClickRouter

class UpdateActivity : BasicActivity<ActivityCheckUpdateBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }

    /**
     * Stays null until the server reports a newer version; the check row ignores clicks until
     * then.
     */
    var versionInfo: UpdateVersionBean? = null

    override fun initView() {
        mBinding.allCopy.text = String.format(getString(R.string.all_right), Calendar.getInstance()[Calendar.YEAR].toString())

        setupWindow()
        setPPText()

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.tvVersion.text = getString(R.string.app_version) + " " +
                PromptDialog.getVersionName(this)

        mBinding.lyCheck.setOnClickListener {
            if (versionInfo != null) {
                ClickRouter(this, 2).onClick(it)
            }
        }

        // Shows the version reported by the server when the check succeeds
        viewModel.checkAppVersionUpdate {
            val versionBean = it.data
            if (it.code == 1) {
                // Only a server version newer than the installed one swaps the labels; otherwise
                // the latest-version label stays visible.
                if (ClickGuard.isNewerVersion(versionBean?.ver, PromptDialog.getVersionName(this))) {
                    versionInfo = versionBean
                    mBinding.tvCheck.visibility = View.VISIBLE
                    mBinding.tvNewVersion.visibility = View.VISIBLE
                    mBinding.tvLatestVersion.visibility = View.GONE
                    mBinding.tvNewVersion.text = versionBean?.ver.toString()
                }
            }
        }
    }

    override fun createViewBinding(): ActivityCheckUpdateBinding = ActivityCheckUpdateBinding.inflate(layoutInflater)

    private fun setPPText() {
        //协议点击处理
        val pp = "\u300a${getString(R.string.privacy_tools)}\u300b"
        Log.e("error", "setPPText: " + Locale.getDefault().country)
        val terms = "\u300a${getString(R.string.terms_of_use_user)}\u300b"
        val ppContent = "$pp $terms"

        val spannableString = SpannableString(ppContent)
        //隐私政策
        val ppRange = Regex(pp).find(spannableString)?.range!!
        spannableString.setSpan(
            UpdateLinkSpan(this), ppRange.first, ppRange.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //使用政策
        val termsRange = Regex(terms).find(spannableString)?.range!!
        spannableString.setSpan(
            UpdatePolicySpan(
                this
            ), termsRange.first, termsRange.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.tvPrivacy.text = spannableString
        // Taps on the text reach the spans only through LinkMovementMethod; the transparent
        // highlight hides the tap flash.
        mBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPrivacy.highlightColor = Color.TRANSPARENT
    }
}
