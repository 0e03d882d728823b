/*
 * Parameterless callback that logs the recovery-mode send-popup click event against its activity.
 */
package com.ellerix.fixppo.activity

import tracking.EventTracker

class RecoveryModeClickAction(val activity: RecoveryModeActivity) : () -> Unit {
    override fun invoke() {
        EventTracker.logEvent(activity, "Recovery_Mode_Click_Send_popup")
    }
}
