/*
 * Abstract data-binding base that holds a back button, a contact-info TextView, a WebView and a
 * WebViewModel. The 2 passed to super reserves two local field ids, which WebViewFragmentBinding
 * uses for isLoading and contactInfoFlag.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.renretra.ui.web.WebViewModel;

public abstract class WebViewBindingBase extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView contactInfo;

  public final WebView webView;

  public WebViewModel mViewModel;

  public WebViewBindingBase(Object _bindingComponent, View _root, ImageView backButton,
      TextView contactInfo, WebView webView) {
    super(_bindingComponent, _root, 2);
    this.backButton = backButton;
    this.contactInfo = contactInfo;
    this.webView = webView;
  }

  public abstract void setViewModel(WebViewModel viewModel);

  public WebViewModel getViewModel() {
    return mViewModel;
  }
}
