package listener

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.ellerix.fixppo.activity.WebActivity

// The page's loading progress in the progress bar, hidden once loaded
class WebChromeHandler(private val activity: WebActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        activity.binding.progressBar.progress = newProgress
        // At 100 the page is fully loaded and the bar is removed from layout; below 100 it shows.
        activity.binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }
}
