/*
 * Abstract binding for a school website screen that holds a back button, a WebView and a
 * SchoolWebsiteViewModel; the 1 passed to ViewDataBinding reserves one local observable id, which
 * SchoolWebsiteBindingImpl uses for the background colour.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import uk.co.renretra.ui.school_website.SchoolWebsiteViewModel;

public abstract class SchoolWebsiteBindingBase extends ViewDataBinding {
    public final ImageView backButton;
    protected SchoolWebsiteViewModel viewModel;
    public final WebView webView;

    public abstract void setViewModel(SchoolWebsiteViewModel viewModel);

    public SchoolWebsiteBindingBase(Object obj, View view, ImageView backButton, WebView webView) {
        super(obj, view, 1);
        this.backButton = backButton;
        this.webView = webView;
    }
}
