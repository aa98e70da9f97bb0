/*
 * Hosts a WebView page. onCreate builds the layout, reads the address, wires the insets and the
 * load-state view, and installs the page client. It calls setupPage only after all of that, so a
 * subclass that starts loading there already has url set and its loads tracked. One failed flag in
 * the client ties the start, finish and error callbacks together.
 */
package com.teltavik.listen.base

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.teltavik.listen.databinding.ActivityH5Binding
import com.teltavik.listen.view.LoadStateView

/**
 * A page shown in a WebView. The address comes in extra "arg1"; the subclass loads it. A load
 * failure shows the retry state, whose retry reloads the address.
 */
abstract class BaseWebActivity : BaseActivity() {

    lateinit var binding: ActivityH5Binding

    @JvmField
    var url: String = ""

    abstract fun setupPage()

    abstract fun handleUrl(url: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityH5Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra leaves url as an empty string rather than null.
        url = intent.getStringExtra("arg1") ?: ""
        val paddingUpdater = PaddingUpdater(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            paddingUpdater(bars.top, bars.bottom)
            insets
        }
        val retry = WebLoader(this)
        binding.lfl.setRetryListener { retry() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // A main-frame error sets this, and the next page start clears it. onPageFinished
            // still runs after a failed load, and this flag makes it leave the failure view up
            // instead of hiding it.
            private var failed = false

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                handleUrl(request.url.toString())
                // Returning false lets the WebView load the link itself; handleUrl only sees it
                // first.
                return false
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                failed = false
                binding.lfl.showLoading(true)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                if (!failed) binding.lfl.hide()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Errors from images, scripts and other subresources are ignored, so a page with
                // one broken asset still shows.
                if (request.isForMainFrame) {
                    failed = true
                    LoadStateView.showFailure(binding.lfl, null, false, 3)
                }
            }
        }
        setupPage()
    }
}
