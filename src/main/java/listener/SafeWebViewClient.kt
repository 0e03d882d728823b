package listener

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// Web links open in the WebView; other schemes (mailto:, tel:, market:) go to the app that handles them
class SafeWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returning false lets the WebView load http and https pages itself.
        if (request.url.scheme == "http" || request.url.scheme == "https") return false
        // With no app for the scheme, startActivity throws; runCatching drops that, and the link
        // still counts as handled.
        runCatching { view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url)) }
        return true
    }
}
