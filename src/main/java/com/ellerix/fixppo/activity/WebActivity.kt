/*
 * In-app browser that opens the URL passed in the url intent extra with JavaScript and DOM storage
 * on, caching off, and all web storage and cookies wiped before loading.
 */
package com.ellerix.fixppo.activity

import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import com.ellerix.fixppo.databinding.ActivityWebBinding
import listener.SafeWebViewClient
import listener.WebChromeHandler

class WebActivity : BasicActivity<ActivityWebBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var url: String? = null

    override fun initView() {
        val webSettings = mBinding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true;// 设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.domStorageEnabled = true
        // LOAD_NO_CACHE together with clearCache makes every load come from the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        //清除 WebView 的缓存
        mBinding.webView.clearCache(true)
        mBinding.webView.webViewClient = SafeWebViewClient()
        mBinding.webView.webChromeClient = WebChromeClient()

        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        mBinding.webView.webChromeClient = WebChromeHandler(this)

        // Clearing storage and cookies before loadUrl means the page starts without data from
        // earlier visits; flush writes the cookie state to disk.
        WebStorage.getInstance().deleteAllData()
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie()
        cookieManager.removeAllCookie()
        cookieManager.removeSessionCookies(null)
        cookieManager.removeAllCookie()
        cookieManager.flush()

        url = intent.getStringExtra("url")
        mBinding.webView.loadUrl(url ?: "")
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The WebView is paused and destroyed before super.onDestroy, while the binding still holds
     * it.
     */
    override fun onDestroy() {
        mBinding.webView.onPause()
        mBinding.webView.destroy()
        super.onDestroy()
    }

    override fun createViewBinding(): ActivityWebBinding = ActivityWebBinding.inflate(layoutInflater)
}
