/*
 * Binds a layout that contains a WebView to a WebViewModel: the model's isLoading value sets the
 * root background, and its contactInfoFlag picks the heading text. setViewModel and onFieldChange
 * only set bits and request a rebind. executeBindings takes and clears those bits under the lock
 * and rereads the observables whose masks match. It registers them under local field ids 0 and 1
 * so their changes return through onFieldChange, then writes the two views. Bit 0x8 is a full
 * refresh present in every mask, set by the constructor through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.web.WebViewModel;
import app.view.BindingAdapters;

public final class WebViewFragmentBinding extends WebViewBindingBase {
  /**
   * Slots 2 and 3 of the bindings array are filled from the views with ids back and webView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  public final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 isLoading, 0x2 contactInfoFlag, 0x4 a new model, 0x8 full refresh; -1 holds every
   * bit until the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1;

  public WebViewFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private WebViewFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the tagged contact-info view, and slot 0 is the root ConstraintLayout, kept as
    // mboundView0 for the background write.
    super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1], (WebView) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contactInfo.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 24 is accepted and routed to setViewModel; any other id returns false.
    if (24 == variableId) {
      setViewModel((uk.co.renretra.ui.web.WebViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(WebViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 is isLoading and case 1 is contactInfoFlag, matching the ids given to
    // updateRegistration. Only a fieldId of 0 marks a bit; other ids return false.
    switch (localFieldId) {
    case 0:
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    case 1:
      return onChangeViewModelContactInfoFlag(fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelContactInfoFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    int viewModelIsLoadingGet = 0;
    ObservableBoolean viewModelContactInfoFlag = null;
    boolean viewModelContactInfoFlagGet = false;
    ObservableInt viewModelIsLoading = null;
    WebViewModel viewModel = mViewModel;

    // Taking and clearing the bits in one locked step keeps a change that arrives mid-pass for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // Example: isLoading changes, so flags are 0x1. Since 0x1 & 0xd is nonzero, isLoading is
      // reread and the background rewritten; since 0x1 & 0xe is zero, the heading stays as it is.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading;
        }
        updateRegistration(0, viewModelIsLoading);

        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.get()
          viewModelIsLoadingGet = viewModelIsLoading.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.contactInfoFlag
          viewModelContactInfoFlag = viewModel.contactInfoFlag;
        }
        updateRegistration(1, viewModelContactInfoFlag);

        if (viewModelContactInfoFlag != null) {
          // read viewModel.contactInfoFlag.get()
          viewModelContactInfoFlagGet = viewModelContactInfoFlag.get();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // With a null model or null observable, the value passed is 0.
      BindingAdapters.setBackgroundColorValue(this.mboundView0, viewModelIsLoadingGet);
    }
    // A null model or observable leaves the flag false, so the contact_info string is shown.
    if ((dirtyFlags & 0xeL) != 0) {
      // the title reads "parents evening" when the flag is set, else "contact info"
      this.contactInfo.setText(viewModelContactInfoFlagGet ? R.string.parents_evening : R.string.contact_info);
    }
  }
}
