/*
 * Gates app entry on a stored privacy consent flag. Without it, a dialog appears whose accept
 * button saves the flag and opens MainActivity, and whose decline button exits the process. With
 * it, analytics page collection is set to automatic and MainActivity opens after two seconds. Both
 * forward paths finish this activity.
 */
package com.ellerix.fixppo.activity

import android.content.Intent
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ellerix.fixppo.databinding.ActivitySplashBinding
import com.umeng.analytics.MobclickAgent
import kotlin.system.exitProcess
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.session.PrefsHolder
import dialog.PrivacyDialog

class SplashActivity : BasicActivity<ActivitySplashBinding>() {

    /**
     * Built on first access, which happens in initView when consent is missing, or in onDestroy.
     */
    private val privacyDialog by lazy { PrivacyDialog(this) }
    override fun createViewBinding(): ViewBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }



    override fun initView() {
        val sp = PrefsHolder.sharedPrefs
        val isAgree = sp.getBoolean("KEY_IS_AGREE_PRIVACY", false)
        if (!isAgree) {
            privacyDialog.apply {
                getBinding().btnOk.setOnClickListener {
                    sp.edit {
                        // Saved before navigating so the next launch takes the else branch and
                        // skips the dialog.
                        putBoolean("KEY_IS_AGREE_PRIVACY", true)
                    }
                    dismiss()
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }
                getBinding().btnDisagree.setOnClickListener {
                    // Ends the whole process with exit status 0, not just this activity.
                    exitProcess(FLAG_NONE)
                }
                show()
            }
        } else {
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            // Show the splash screen for two seconds, then open the main screen
            lifecycleScope.launch {
                delay(2000)
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Dismissed before destruction so the dialog is not left showing over a destroyed
        // activity.
        privacyDialog.dismiss()
        super.onDestroy()
    }

    companion object {
        const val FLAG_NONE = 0
    }


}
