package app.click

import android.view.View
import android.widget.EditText

// A masked field and its eye: ButtonClickDispatcher kind 1 shows or hides the value, then the eye follows
class PasswordEyeToggle(val valueView: EditText?, private val eye: View) {
    fun syncEye() {
        // A selected eye means the value is shown, because no transformation method masks it. A
        // null field counts as shown.
        eye.isSelected = valueView?.transformationMethod == null
    }
}
