/*
 * Fades the login title bar in as the view scrolls and toggles the back icon.
 */
package app.listener

import android.view.View
import com.ellerix.fixppo.activity.LoginActivity

class ScrollListener(val activity: LoginActivity): View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Alpha is scrollY/50 up to 50 px, so 30 gives 0.6; above 10 the back icon is hidden, and
        // at 10 or below it is shown.
        val alpha = if (scrollY > 50) {
            1.0f
        } else if (scrollY > 10) {
            activity.binding.ivBack.setVisibility(View.GONE)
            scrollY / 50f
        } else {
            activity.binding.ivBack.setVisibility(View.VISIBLE)
            scrollY / 50f
        }
        activity.binding.layTitle.setAlpha(alpha)
    }
}
