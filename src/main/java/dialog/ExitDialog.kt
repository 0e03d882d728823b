package dialog

import android.app.Activity
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog

// The loading dialog: a spinner over its activity
class ExitDialog(val activity: Activity) : AppCompatDialog(activity) {

    init {
        // The whole content is one ProgressBar, with no text or buttons.
        setContentView(ProgressBar(activity))
    }
}
