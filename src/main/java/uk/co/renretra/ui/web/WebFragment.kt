/*
 * Shows a web page inside the screen and picks the page from a boolean navigation argument. The
 * flag, or false when there are no arguments, is stored on the view model and passed to
 * loadWebPage. The URL the view model then posts to urlLiveData is loaded into the WebView.
 */
package uk.co.renretra.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.WebViewBindingBase
import uk.co.renretra.renretra.R
import base.BaseFragment
import web.WebFragmentArgs

class WebFragment : BaseFragment<WebViewBindingBase, ui.base.BaseState, WebViewModel>() {

    override val layoutId: Int = R.layout.fragment_web

    override val viewModel: WebViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding as WebViewBindingBase) {
            viewModel = this@WebFragment.viewModel
            backButton.setOnClickListener {
                navigateBack()
            }
            webView.settings.javaScriptEnabled = true
            // DefaultWebViewClient keeps link navigation inside this WebView, and the pages can
            // run JavaScript.
            webView.webViewClient = DefaultWebViewClient()
        }

        viewModel.urlLiveData.observe(viewLifecycleOwner, Observer { url ->
            url?.let {
                (binding as WebViewBindingBase).webView.loadUrl(it)
            }
        })
        val flag = arguments?.let {
            WebFragmentArgs.fromBundle(it).flag
        } ?: false
        viewModel.flagState.set(flag)
        viewModel.execute(true) {
            viewModel.loadWebPage(flag)
        }
    }

    private class DefaultWebViewClient : WebViewClient() {

        /**
         * Returning false lets this WebView load every requested URL itself instead of handing it
         * to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return false
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
