/*
 * Abstract binding for a home screen that holds a banner image, a list view and a HomeViewModel;
 * the 3 passed to ViewDataBinding reserves three local observable ids, and subclasses must
 * implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.renretra.ui.home.HomeViewModel;

public abstract class HomeBindingBase extends ViewDataBinding {
    public final ImageView bannerView;
    public final RecyclerView listView;
    public HomeViewModel viewModel;

    public abstract void setViewModel(HomeViewModel viewModel);

    public HomeBindingBase(Object obj, View view, ImageView bannerView, RecyclerView listView) {
        super(obj, view, 3);
        this.bannerView = bannerView;
        this.listView = listView;
    }
}
