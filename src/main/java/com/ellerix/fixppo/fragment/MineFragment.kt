/*
 * Builds the account page: it shows the signed-in user's details or a clickable sign-in prompt,
 * plus a membership status line and button. initView attaches the click handlers and tells a
 * MainActivity host that the page is ready. Each onResume re-reads UserSession, so the page
 * reflects any sign-in or purchase made in another screen. reShowUserInfo and onVipClick both
 * branch on the same permission checks and composite status codes, so the button's label and its
 * action stay in step. Purchases started from this page are handed to MainActivity when the
 * fragment is hosted there.
 */
package com.ellerix.fixppo.fragment

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.LanguageUtil
import app.session.UserSession
import config.AppConfig
import tracking.EventTracker
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.AboutActivity
import com.ellerix.fixppo.activity.BenefitsActivity
import com.ellerix.fixppo.activity.LanguageActivity
import com.ellerix.fixppo.activity.LoginActivity
import com.ellerix.fixppo.activity.MainActivity
import com.ellerix.fixppo.activity.NewMyBuyProductActivity
import com.ellerix.fixppo.activity.UpdateActivity
import com.ellerix.fixppo.activity.UserInfoActivity
import com.ellerix.fixppo.activity.WebActivity
import com.ellerix.fixppo.databinding.FragmentMineBinding

class MineFragment : CPBaseFragment<FragmentMineBinding>() {
    /**
     * Used as the EventTracker tag in reShowUserInfo.
     */
    private val TAG  = "MineFragment"

    override fun initView() {
        val languageIndex =
            LanguageUtil.getLanguageIndex()
        Log.e("languageId", languageIndex.toString())
        // Mirror the VIP icon for language index 13
        if (languageIndex == 13) {
            getVb().ivVip.scaleX = -1f
        }

        // The handlers are lambda properties declared further down. Their initializers run when
        // the fragment is constructed, so they are already assigned when initView runs.
        getVb().lyInformation.setOnClickListener(openUserInfo)
        getVb().lyOrder.setOnClickListener(openBenefits)
        getVb().lyContact.setOnClickListener(openContactWeb)
        getVb().lyAbout.setOnClickListener(openAbout)
        getVb().lyLanguage.setOnClickListener(openLanguage)
        getVb().lyUpdate.setOnClickListener(openUpdate)

        // The VIP card and the VIP button use different handlers; the card's handler branches on
        // sign-in state, not on the permission.
        getVb().layVip.setOnClickListener(openOrders)
        getVb().btVip.setOnClickListener(onVipClick)

        (requireActivity() as? MainActivity)?.onMinePageInit()
    }

    /**
     * Besides building the text, this sets up tvEmail so its spans can be tapped:
     * LinkMovementMethod routes touches to ClickableSpans, and the transparent highlight removes
     * the pressed-state tint. reShowUserInfo clears the movement method again for signed-in users.
     */
    private fun buildLoginPromptText(): SpannableString {
        getVb().tvEmail.setMovementMethod(LinkMovementMethod.getInstance())
        getVb().tvEmail.setHighlightColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        val pleaseLogin = getString(R.string.please_login)
        val login = getString(R.string.login)
        val signUp = getString(R.string.sign_up)
        // The login and sign-up words are inserted into the please_login template, so they can be
        // located in the result.
        val email = pleaseLogin.format(login, signUp)
        val spannableString = SpannableString(email)

        // Fixed positions are used when the word is not found in the text
        val loginMatch = login.toRegex().find(email)
        // Fallback positions 17..30 give the span 17 until 31.
        val loginStart = loginMatch?.range?.first ?: 17
        val loginEnd = loginMatch?.range?.last ?: 30

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The "isSignIn" extra tells LoginActivity which mode to open in: true here, false
                // for the sign-up word.
                startActivity(Intent(requireContext(), LoginActivity::class.java).putExtra("isSignIn",true))
            }

            // Gives the link the base colour and no underline, so it looks like accent text rather
            // than a default hyperlink.
            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.base))
                ds.setUnderlineText(false)
            }


        }, loginStart, loginEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // find returns the first occurrence only. The fallback 36..39 gives the span 36 until 40.
        val signUpMatch = signUp.toRegex().find(email)
        val signUpStart = signUpMatch?.range?.first ?: 36
        val signUpEnd = signUpMatch?.range?.last ?: 39

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(requireContext(), LoginActivity::class.java).putExtra("isSignIn",false))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.base))
                ds.setUnderlineText(false)
            }
        }, signUpStart, signUpEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * Runs on every return to this page, so changes made in LoginActivity or in purchase screens
     * show up without rebuilding the view.
     */
    override fun onResume() {
        super.onResume()
        reShowUserInfo()
        if (UserSession.isLoggedIn()) {
            getVb().lyOrder.visibility = View.VISIBLE
        }else{
            getVb().lyOrder.visibility = View.GONE
        }

    }

    /**
     * Public, so other code can call it to refresh the page.
     */
    fun reShowUserInfo() {
        EventTracker.log(TAG,"reShowUserInfo time = " + System.currentTimeMillis())
        if (UserSession.isLoggedIn()) {
            // Plain style for the email address; the signed-out prompt below uses bold.
            getVb().tvEmail.setTypeface(null,Typeface.NORMAL)
            getVb().tvEmail.text = UserSession.getEmail()

            // Removes the LinkMovementMethod that buildLoginPromptText may have installed earlier,
            // so plain email text is not handled as links.
            getVb().tvEmail.setMovementMethod(null)
            // setOnClickListener already made the row clickable. This flag re-enables it for
            // signed-in users, and the else branch disables it so signed-out users cannot open
            // UserInfoActivity.
            getVb().lyInformation.isClickable = true
            getVb().tvName.visibility = View.VISIBLE
            getVb().tvName.text = UserSession.getFullName()
        } else {
            getVb().tvEmail.setTypeface(null,Typeface.BOLD)
            getVb().tvEmail.text = buildLoginPromptText()
            getVb().lyInformation.isClickable = false
            getVb().tvName.visibility = View.GONE
        }
        // Checked whatever the sign-in state is. A missing permission or a null permission_id
        // counts as having no membership.
        val permission = UserSession.userInfo.permission
        if (permission != null && permission.permission_id != null) {
            // Any other status, "4" included, changes neither tvVip nor btVip, so their previous
            // text and visibility stay.
            when(permission.permission_composite_status) {
                "1" -> {
                    getVb().btVip.visibility = View.GONE
                    getVb().tvVip.text = getString(R.string.keepGoing)

                }
                "2" -> {
                    getVb().btVip.visibility = View.GONE
                    getVb().tvVip.text = getString(R.string.go4Best)
                }
                "3" -> {
                    getVb().btVip.visibility = View.VISIBLE
                    getVb().btVip.text = getString(R.string.resumeAutomaticRenewal)
                    // The will_expire template is filled with the permission's failure_time_text.
                    getVb().tvVip.text = String.format(getString(R.string.will_expire), permission.failure_time_text)
                }
                "5" -> {
                    getVb().btVip.visibility = View.VISIBLE
                    getVb().btVip.text = getString(R.string.buyNow)
                    getVb().tvVip.text = String.format(getString(R.string.will_expire), permission.failure_time_text)
                }

                "6" -> {
                    getVb().btVip.visibility = View.VISIBLE
                    getVb().btVip.text = getString(R.string.buyNow)
                    getVb().tvVip.text = getString(R.string.trialEnd)
                }
            }
        } else {
            getVb().tvVip.text = getString(R.string.standard)
            getVb().btVip.visibility = View.VISIBLE
            getVb().btVip.text = getString(R.string.buyNow)
        }

    }

    private val openUserInfo: (View) -> Unit = {
        val intent = Intent(requireContext(), UserInfoActivity::class.java)
        startActivity(intent)
    }

    val openBenefits: (View) -> Unit = {
        val intent = Intent(requireContext(), BenefitsActivity::class.java)
        startActivity(intent)
    }

    /**
     * The web page URL is the configured host and path joined with no separator.
     */
    private val openContactWeb:(View)->Unit ={
        var intent = Intent(requireContext(), WebActivity::class.java)
        val host = AppConfig.host
        intent.putExtra("url",host + AppConfig.path)
        Log.e("mine", "initView:" +host +" " )
        startActivity(intent)
    }
    val openAbout: (View) -> Unit = {
        startActivity(Intent(requireContext(), AboutActivity::class.java))
    }

    val openLanguage: (View) -> Unit = {
        startActivity(Intent(requireContext(), LanguageActivity::class.java))
    }

    val openUpdate: (View) -> Unit = {
        startActivity(Intent(requireContext(), UpdateActivity::class.java))
    }

    /**
     * Signed-out users go to the purchase page on its first tab (showPage 0); signed-in users go
     * to BenefitsActivity, the same screen openBenefits opens.
     */
    private val openOrders: (View) -> Unit = {

        if (!UserSession.isLoggedIn()) {
            startActivity(
                Intent(requireContext(), NewMyBuyProductActivity::class.java).putExtra(
                    "showPage", 0
                )
            )
        } else {
            startActivity(Intent(requireContext(), BenefitsActivity::class.java))
        }

    }

    /**
     * The label lets the guard below return early from the lambda.
     */
    private  val onVipClick: (View) -> Unit = vipClick@{
        val permissionBean = UserSession.userInfo.permission
        // Same test as reShowUserInfo, where this case labels the button buyNow, so a tap opens
        // the purchase page.
        if(permissionBean == null || permissionBean.permission_id == null){
            startActivity(Intent(requireContext(),NewMyBuyProductActivity::class.java).putExtra("showPage", 0))
            return@vipClick
        }


        // Statuses "1" and "2" hide the button, so they have no branch here; other unlisted
        // statuses do nothing.
        when (permissionBean.permission_composite_status) {
            "3" -> {
                // Pay channel "18" buys by SKU, other channels go through the buy URL
                if ("18" == permissionBean.pay_channel) {
                    // Period is 1 only when automatically_subscribe is exactly "0"; "1", null or
                    // any other value gives 2.
                    var period = if(permissionBean.automatically_subscribe == "0") 1 else 2
                    (requireActivity() as? MainActivity)?.placeOrder(permissionBean.sku_id, period, "", UserSession.getUserId(), UserSession.getToken(), "")
                }else{
                    (requireActivity() as? MainActivity)?.openBuyUrl(permissionBean.buy_url,permissionBean.permission_id,UserSession.getEmail(),UserSession.getUserId())
                }
            }
            "5" -> {
                // "5" and "6" both label the button buyNow, so both open the same purchase page as
                // the no-permission case.
                startActivity(Intent(requireContext(),NewMyBuyProductActivity::class.java).putExtra("showPage", 0))
            }

            "6" -> {
                startActivity(Intent(requireContext(),NewMyBuyProductActivity::class.java).putExtra("showPage", 0))
            }
        }
    }


}
