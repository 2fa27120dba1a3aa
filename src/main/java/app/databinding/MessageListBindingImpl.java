package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.databinding.h_2;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.messages.list.MessageListViewModel;

public final class MessageListBindingImpl extends MessageListBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideLineBottomBar, 4);
  }
  // views
  public final TextView placeholderText;
  // dirty flags, see the flag mapping below
  public long mDirtyFlags = -1L;

  public MessageListBindingImpl(f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private MessageListBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.EditText) bindings[1]
        );
    this.messageList.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.placeholderText = (TextView) bindings[2];
    this.placeholderText.setTag(null);
    this.messageInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    k();
  }

  @Override
  public final void k() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    v();
  }

  @Override
  public final boolean h() {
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
    d(24);
    super.v();
  }

  @Override
  public final boolean s(int localFieldId, int fieldId, Object object) {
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
  public final void e() {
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
        if((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.j_2 viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                B(0, viewModelIsRefreshing);

                boolean viewModelIsRefreshingGet = false;
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.s;
                }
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

                androidx.databinding.k_2<java.lang.String> viewModelInputText = null;
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.inputText;
                }
                B(1, viewModelInputText);

                if (viewModelInputText != null) {
                    // read viewModel.inputText.get()
                    viewModelInputTextGet = (java.lang.String) viewModelInputText.s;
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        t0.e_2.b(this.messageInput, viewModelInputTextGet);
    }
    if ((dirtyFlags & 8L) != 0) {
        t0.e_2.c(this.messageInput, inputListener);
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

    public final h_2 inputListener = new h_2() {
        @Override
        public final void a() {
            // Inverse of viewModel.inputText
            //         is viewModel.inputText.set(inputTextValue)
            java.lang.String inputTextValue = t0.e_2.a(messageInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel
            uk.co.renretra.ui.messages.list.MessageListViewModel viewModel = MessageListBindingImpl.this.viewModel;
            // viewModel.inputText
            androidx.databinding.k_2<java.lang.String> viewModelInputText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputText = viewModel.inputText;

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {

                    viewModelInputText.e(inputTextValue);
                }
            }
        }
    };
}
