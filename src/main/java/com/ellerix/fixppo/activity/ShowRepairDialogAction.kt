/*
 * Shows the activity's lazily built dialog, building it on first use; the argument is ignored.
 */
package com.ellerix.fixppo.activity

class ShowRepairDialogAction(private val activity: SystemRepairActivity): (Any?) -> Unit {

    override fun invoke(data: Any?) {
        activity.dialog.value.show()
    }
}
