/*
 * Binds the message list screen to its view model in both directions. The view model's
 * isRefreshing and inputText observables are watched in slots 0 and 1 and mark bits 0x1 and 0x2;
 * setViewModel marks 0x4 and a full refresh marks 0x8. executeBindings swaps the visibility of the
 * list and a placeholder by the refresh flag and copies inputText into the input box.
 * inputListener, attached on a full refresh, copies what the user types back into inputText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.messages.list.MessageListViewModel;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MessageListBindingImpl extends MessageListBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // guideLineBottomBar has no binding tag, so it is found by id, and no field keeps it.
    sViewsWithIds.put(R.id.guideLineBottomBar, 4);
  }
  // views
  public final TextView placeholderText;
  // dirty flags, see the flag mapping below
  public long mDirtyFlags = -1L;

  public MessageListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private MessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.EditText) bindings[1]
        );
    this.messageList.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The placeholder text is kept only in this class because the base class has no field for it.
    this.placeholderText = (TextView) bindings[2];
    this.placeholderText.setTag(null);
    this.messageInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(MessageListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // fieldId 0 means the whole observable changed
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        // Slot 0 is handled inline and slot 1 by the helper, and both slot numbers match the
        // updateRegistration calls in executeBindings.
        return onChangeInputText(fieldId);
    }
    return false;
  }
  public final boolean onChangeInputText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((MessageListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsRefreshingViewINVISIBLEViewVISIBLE = 0;
    java.lang.String viewModelInputTextGet = null;
    MessageListViewModel viewModel = this.viewModel;
    int viewModelIsRefreshingViewVISIBLEViewINVISIBLE = 0;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is isRefreshing plus the view-model and full-refresh bits; 0xe below is inputText
        // with the same two.
        if((dirtyFlags & 0xdL) != 0) {

                ObservableBoolean viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Registering the current isRefreshing field moves slot 0's listener off any
                // previous view model, and a null field just drops it.
                updateRegistration(0, viewModelIsRefreshing);

                boolean viewModelIsRefreshingGet = false;
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
                // While refreshing, the list goes INVISIBLE and the placeholder VISIBLE, and the
                // reverse holds otherwise; INVISIBLE keeps the hidden view's layout space. A null
                // view model or flag reads as not refreshing.
                if (viewModelIsRefreshingGet) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }

                    // read viewModel.isRefreshing.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsRefreshingViewINVISIBLEViewVISIBLE = ((viewModelIsRefreshingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.isRefreshing.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsRefreshingViewVISIBLEViewINVISIBLE = ((viewModelIsRefreshingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if((dirtyFlags & 0xeL) != 0) {

                ObservableField<java.lang.String> viewModelInputText = null;
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.inputText;
                }
                updateRegistration(1, viewModelInputText);

                if (viewModelInputText != null) {
                    // read viewModel.inputText.get()
                    viewModelInputTextGet = viewModelInputText.get();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The adapter leaves the view alone when its text already equals the value, so text just
        // copied in by inputListener does not rewrite the box.
        TextViewBindingAdapter.setText(this.messageInput, viewModelInputTextGet);
    }
    // Bit 0x8 is only set by invalidateAll, so the watcher is attached on the first pass and on
    // later full refreshes, not on each view-model or text change.
    if ((dirtyFlags & 8L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, inputListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.messageList.setVisibility(viewModelIsRefreshingViewINVISIBLEViewVISIBLE);
        this.placeholderText.setVisibility(viewModelIsRefreshingViewVISIBLEViewINVISIBLE);
    }
  }
/* flag mapping
    flag 0 (0x1L): viewModel.isRefreshing
    flag 1 (0x2L): viewModel.inputText
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): null
  flag mapping end*/

    public final InverseBindingListener inputListener = new InverseBindingListener() {
        // Runs when the input box text changes: it reads the text and stores it in
        // viewModel.inputText, which marks bit 0x2 through onChangeInputText and schedules a
        // rebind. With no view model or no inputText field, the typed text is dropped. Field
        // initializers run right after the superclass constructor, so this listener exists before
        // the constructor body calls invalidateAll.
        @Override
        public final void onChange() {
            // Inverse of viewModel.inputText
            //         is viewModel.inputText.set(inputTextValue)
            java.lang.String inputTextValue = TextViewBindingAdapter.getTextString(messageInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel
            uk.co.renretra.ui.messages.list.MessageListViewModel viewModel = MessageListBindingImpl.this.viewModel;
            // viewModel.inputText
            ObservableField<java.lang.String> viewModelInputText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputText = viewModel.inputText;

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {

                    viewModelInputText.set(inputTextValue);
                }
            }
        }
    };
}
