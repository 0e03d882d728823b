package com.ellerix.fixppo.activity

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import app.click.ButtonClickDispatcher
import app.listener.PrivacyLinkSpan
import app.listener.TermsLinkSpan
import com.ellerix.fixppo.R
import com.ellerix.fixppo.databinding.ActivityAboutBinding
import dialog.PromptDialog
import java.util.Calendar

class AboutActivity : BasicActivity<ActivityAboutBinding>() {

    override fun initView() {
        setupWindow()
        mBinding.ivBack.setOnClickListener(ButtonClickDispatcher(this, ButtonClickDispatcher.KIND_ABOUT_ACTIVITY))
        mBinding.tvVersion.text = getString(R.string.app_version) + " " + PromptDialog.getVersionName(this)
        // The year is read from the device clock each time the screen opens, and it fills the
        // string's format slot.
        mBinding.allCopy.text = String.format(getString(R.string.all_right), Calendar.getInstance()[Calendar.YEAR].toString())

        // 《Privacy Policy》 《Terms of Use》, each opening its page
        val pp = "\u300a${getString(R.string.privacy_tools)}\u300b"
        val terms = "\u300a${getString(R.string.terms_of_use_user)}\u300b"
        val text = SpannableString("$pp $terms")
        text.setSpan(PrivacyLinkSpan(this), 0, pp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // pp.length + 1 skips the joining space; an 8-character pp puts the terms span from 9 to
        // the end.
        text.setSpan(TermsLinkSpan(this), pp.length + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvPrivacy.text = text
        // LinkMovementMethod makes the spans clickable, and the transparent highlight hides the
        // tap flash.
        mBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPrivacy.highlightColor = Color.TRANSPARENT
    }

    override fun createViewBinding(): ActivityAboutBinding = ActivityAboutBinding.inflate(layoutInflater)
}
