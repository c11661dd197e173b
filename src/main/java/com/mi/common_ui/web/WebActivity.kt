/*
 * Shows a page in a WebView. Callers go through startWeb, which puts the title and the address
 * into the Intent as the "title" and "url" extras. onCreate reads those same two keys back, sets
 * the title text, turns on JavaScript and loads the address.
 */
package com.mi.common_ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.databinding.ActivityWebBinding
import com.mi.common_ui.initSystemBar

/**
 * Shows one web page (agreements, policies) under a title bar; the back button closes it.
 */
class WebActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityWebBinding

    /**
     * The lint warning about enabling JavaScript is suppressed for this method only.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        viewBinding.title.text = intent.getStringExtra("title")
        viewBinding.webView.settings.javaScriptEnabled = true
        // Links open inside this WebView rather than in a browser.
        viewBinding.webView.webViewClient = WebViewClient()
        // With no "url" extra this loads an empty address rather than passing null.
        viewBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    companion object {
        @JvmStatic
        fun startWeb(context: Context, title: String, url: String) {
            context.startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("url", url)
            )
        }
    }
}
