/*
 * Shows the school's website inside a WebView. It binds the view model and makes the back button
 * navigate up. It then enables JavaScript, keeps link clicks inside the WebView and loads each
 * non-null URL the view model emits. Last, it starts the use case that fetches that URL.
 */
package uk.co.renretra.ui.school_website

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SchoolWebsiteBindingBase
import uk.co.renretra.renretra.R

@AndroidEntryPoint
class SchoolWebsiteFragment : BaseFragment<SchoolWebsiteBindingBase, ui.base.BaseState, SchoolWebsiteViewModel>() {

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_school_website

    override val viewModel: SchoolWebsiteViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            binding.setViewModel(viewModel)

            backButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning false lets this WebView load the clicked URL itself instead of passing it
            // to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean = false
        }
        // Tied to viewLifecycleOwner, the observer is removed when the fragment's view is
        // destroyed, so loadUrl is not called on a WebView that is gone.
        viewModel.urlLiveData.observe(viewLifecycleOwner) {
            // A null URL leaves the current page unchanged.
            it?.let {
                binding.webView.loadUrl(it)
            }
        }

        viewModel.executeUseCase(true, loadWebsite(viewModel))
    }
}
