/*
 * Always shows one fixed toast from the connect_ipone_content string, ignoring the code and
 * message it receives.
 */
package com.ellerix.fixppo.activity

import com.ellerix.fixppo.R

class ShowRepairMessageAction(private val activity: SystemRepairActivity): (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        activity.showToast(activity.getString(R.string.connect_ipone_content))
    }
}
