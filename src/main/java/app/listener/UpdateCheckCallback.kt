/*
 * Handles the update-check response. When the code is 1 and the server version is newer than the
 * installed one, it shows a PromptDialog with the update details. For optional updates it also
 * stores the current time under KEY_LAST_UPDATE_TIME.
 */
package app.listener

import com.ellerix.fixppo.activity.MainActivity
import com.ellerix.fixppo.bean.UpdateVersionBean
import dialog.PromptDialog
import app.session.PrefsHolder
import app.util.ClickGuard
import com.ellerix.kidsguard.net.Response

class UpdateCheckCallback(
    private val activity: MainActivity
) : (Response<UpdateVersionBean>) -> Unit {

    override fun invoke(response: Response<UpdateVersionBean>) {
        val data = response.data
        val code = response.code

        // The trailing data != null check smart-casts data to non-null inside the block.
        if (code == 1 && ClickGuard.isNewerVersion(data?.ver, PromptDialog.getVersionName(activity)) && data != null) {

            val dlg = PromptDialog(activity)
            dlg.setUpdateInfo(data)
            dlg.show()

            // 强制更新不记忆
            if (!data.force_update) {
                PrefsHolder.prefsEditor.putLong(
                    "KEY_LAST_UPDATE_TIME",
                    System.currentTimeMillis()
                ).apply()
            }
        }
    }
}
