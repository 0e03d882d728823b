package restore

import android.view.View
import com.ellerix.fixppo.activity.ResetPswActivity

// kind 2: the reset screen's back button closes it
class ResetPswClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds other than 2 do nothing; for kind 2, target must be a ResetPswActivity or the cast
        // throws.
        when (kind) {
            2 -> (target as ResetPswActivity).finish()
        }
    }
}
