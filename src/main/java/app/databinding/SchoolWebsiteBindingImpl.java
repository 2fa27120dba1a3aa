/*
 * Keeps the root layout's background in step with the view model's backgroundColor observable, the
 * only value this binding applies. setViewModel and changes to that observable set dirty bits and
 * request a rebind. executeBindings then re-reads the observable, re-registers it under local id 0
 * and applies its int to the root. The back button and WebView are only located here and handed to
 * the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.school_website.SchoolWebsiteViewModel;
import app.view.BindingAdapters;

public final class SchoolWebsiteBindingImpl extends SchoolWebsiteBindingBase {
    /**
     * Maps back, title and webView to slots 1 to 3 of the mapBindings array; slot 0 is the root
     * layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 is a backgroundColor change, 2 a new view model and 4 a full invalidation.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.webView, 3);
    }

    @Override
    public final void setViewModel(SchoolWebsiteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((SchoolWebsiteViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        int i = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SchoolWebsiteViewModel schoolWebsiteViewModel = this.viewModel;
        // Mask 7 covers every bit, so any dirty state re-reads and re-applies the colour; with no
        // view model, the background value is 0.
        if ((j & 7) != 0) {
            ObservableInt backgroundColor = schoolWebsiteViewModel != null ? schoolWebsiteViewModel.backgroundColor : null;
            updateRegistration(0, backgroundColor);
            if (backgroundColor != null) {
                i = backgroundColor.get();
            }
        }
        if ((j & 7) != 0) {
            BindingAdapters.setBackgroundColorValue(this.rootLayout, i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Only local id 0 exists; any other id, or any property id other than 0, returns false
        // without marking anything.
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    public SchoolWebsiteBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private SchoolWebsiteBindingImpl(DataBindingComponent bindingComponent, View view, Object[] p) {
        // Slot 1 is the back button and slot 3 the WebView.
        super(bindingComponent, view, (ImageView) p[1], (WebView) p[3]);
        this.rootLayout = (ConstraintLayout) p[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
