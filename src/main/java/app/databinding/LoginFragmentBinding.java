/*
 * Binds a login layout to a LoginViewModel, one way from the model into the views and back from
 * the two EditTexts into the model. setViewModel and onFieldChange only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock and rereads
 * just the observables whose masks match. It re-registers them under local field ids 0 to 6 so
 * their changes come back through onFieldChange, then updates logo visibility, field texts,
 * rounded borders and the sign-in text. Bit 0x100 means a full refresh and is in every mask; the
 * text watchers are attached only on such a pass.
 */
package app.databinding;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.core.content.ContextCompat;
import app.ui.login.LoginState;
import app.model2.Address;
import androidx.databinding.adapters.TextViewBindingAdapter;
import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.log_in.LoginViewModel;
import app.view.BindingAdapters;

public final class LoginFragmentBinding extends LoginBinding {
  /**
   * Fills slots 5, 6 and 7 of the bindings array by view id, so the constructor can hand the views
   * with ids logo, login and passwordForgot to the superclass.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 5);
    sViewsWithIds.put(R.id.login, 6);
    sViewsWithIds.put(R.id.passwordForgot, 7);
  }

  /**
   * Runs when the username field's text changes and copies the current text into
   * viewModel.statusMessage; it does nothing when either viewModel or statusMessage is null. A
   * change to that observable reports back through onFieldChange case 6, which marks 0x40 for the
   * next pass.
   */
  public final InverseBindingListener usernameFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.statusMessage.get()
      //         is viewModel.statusMessage.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameField);
      // viewModel
      LoginViewModel viewModel = LoginFragmentBinding.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.statusMessage
      ObservableField<String> viewModelStatusMessage = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelStatusMessage = viewModel.statusMessage;
        // viewModel.statusMessage != null
        boolean viewModelStatusMessageJavaLangObjectNull = false;

        viewModelStatusMessageJavaLangObjectNull = (viewModelStatusMessage) != (null);
        if (viewModelStatusMessageJavaLangObjectNull) {
          viewModelStatusMessage.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Works like the username listener, but copies the password field's text into
   * viewModel.errorMessage, whose changes return through onFieldChange case 4 and bit 0x10.
   */
  public final InverseBindingListener passwordFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.errorMessage.get()
      //         is viewModel.errorMessage.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordField);
      // viewModel.errorMessage
      ObservableField<String> viewModelErrorMessage = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      LoginViewModel viewModel = LoginFragmentBinding.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelErrorMessage = viewModel.errorMessage;
        // viewModel.errorMessage != null
        boolean viewModelErrorMessageJavaLangObjectNull = false;

        viewModelErrorMessageJavaLangObjectNull = (viewModelErrorMessage) != (null);
        if (viewModelErrorMessageJavaLangObjectNull) {
          viewModelErrorMessage.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Bits 0x1 to 0x40 follow local field ids 0 to 6: 0x1 signInBorder, 0x2 passwordBorder, 0x4
   * loginResult, 0x8 logoVisible, 0x10 errorMessage, 0x20 usernameBorder, 0x40 statusMessage. 0x80
   * means a new view model and 0x100 a full refresh; -1 holds every bit until the constructor
   * calls invalidateAll.
   */
  public long mDirtyFlags = -1;

  public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: 0 is the root ConstraintLayout, 1 to 4 are found by binding tag, and 5 to 7
    // come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[6], (ImageView) bindings[5],
        (EditText) bindings[4], (TextView) bindings[7], (TextView) bindings[2], (EditText) bindings[3]);
    this.logoView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.usernameField.setTag(null);
    this.signInView.setTag(null);
    this.passwordField.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Requests the first pass with the full-refresh bit, which is the only bit that attaches the
    // two text watchers.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x100L;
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 24 is accepted and routed to setViewModel; any other id returns false.
    if (24 == variableId) {
      setViewModel((uk.co.renretra.ui.log_in.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(LoginViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x80 is in every model mask, so swapping the model makes the next pass reread every
      // observable from the new model and move each registration to it.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches the local field id that executeBindings passes to updateRegistration, and
    // only a fieldId of 0 marks a bit; other ids return false and leave the flags unchanged.
    // Returning true tells the base class that this binding is dirty.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeEventsPasswordBorder(fieldId);
      case 2 :
        return onChangeViewModelLoginResult(fieldId);
      case 3 :
        return onChangeEventsLogoVisible(fieldId);
      case 4 :
        return onChangeViewModelErrorMessage(fieldId);
      case 5 :
        return onChangeEventsUsernameBorder(fieldId);
      case 6 :
        return onChangeViewModelStatusMessage(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoginResult(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEventsUsernameBorder(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelErrorMessage(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEventsPasswordBorder(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEventsLogoVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelStatusMessage(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reads the model only for masks that match the snapshot of dirty bits, then writes each view
   * whose mask matches. With a null model every read is skipped: texts are set to null, borders to
   * false, the logo is hidden, and the sign-in view shows its default string at the normal size.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    String viewModelStatusMessageGet = null;
    String viewModelErrorMessageGet = null;
    boolean eventsPasswordBorderGet = false;
    ObservableField<String> viewModelErrorMessage = null;
    ObservableBoolean eventsLogoVisible = null;
    Address viewModelLoginResultGet = null;
    float signInViewAndroidDimenTextNormalSignInViewAndroidDimenTextSmaller = 0;
    boolean eventsPasswordBorderGet1 = false;
    ObservableBoolean eventsSignInBorder = null;
    boolean eventsUsernameBorderGet = false;
    boolean eventsLogoVisibleGetInt8Int0 = false;
    boolean viewModelLoginResultGetJavaLangObjectNull = false;
    ObservableField<Address> viewModelLoginResult1 = null;
    LoginState viewModelEvents = null;
    ObservableBoolean eventsUsernameBorder = null;
    ObservableField<String> viewModelStatusMessage1 = null;
    boolean eventsSignInBorderGet = false;
    LoginViewModel viewModel = this.viewModel;
    ObservableBoolean eventsPasswordBorder = null;

    // Taking the bits and clearing them in one locked step means a change that arrives during this
    // pass keeps its bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1ff covers every source bit plus the model and full-refresh bits; if none is set, every
    // read is skipped.
    if ((dirtyFlags & 0x1ffL) != 0) {

        // Example: loginResult changes, so flags are 0x4. Since 0x4 & 0x184 is nonzero, only
        // loginResult is reread and re-registered, while the events and message blocks are
        // skipped.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginResult
                    viewModelLoginResult1 = viewModel.loginResult;
                }
            // Registers loginResult under local field id 2, which onFieldChange routes to
            // onChangeViewModelLoginResult.
            updateRegistration(2, viewModelLoginResult1);

            if (viewModelLoginResult1 != null) {
                // read viewModel.loginResult.get()
                viewModelLoginResultGet = viewModelLoginResult1.get();
            }

            // read viewModel.loginResult.get() == null
            viewModelLoginResultGetJavaLangObjectNull = (viewModelLoginResultGet) == (null);
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelLoginResultGetJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read viewModel.loginResult.get() == null ? @dimen/text_normal : @dimen/text_smaller
            signInViewAndroidDimenTextNormalSignInViewAndroidDimenTextSmaller = ((viewModelLoginResultGetJavaLangObjectNull) ? (signInView.getResources().getDimension(R.dimen.text_normal)) : (signInView.getResources().getDimension(R.dimen.text_smaller)));
        }
        // 0x1ab joins the four events bits (0x1, 0x2, 0x8, 0x20) with 0x80 and 0x100, so
        // viewModel.events is read whenever any of its observables must be reread.
        if ((dirtyFlags & 0x1abL) != 0) {

                if (viewModel != null) {
                    // read viewModel.events
                    viewModelEvents = viewModel.events;
                }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModelEvents != null) {
                        // read viewModel.events.signInBorder
                        eventsSignInBorder = viewModelEvents.signInBorder;
                    }
                // Local field id 0 is handled inline by case 0 of onFieldChange rather than by a
                // helper.
                updateRegistration(0, eventsSignInBorder);

                if (eventsSignInBorder != null) {
                    // read viewModel.events.signInBorder.get()
                    eventsSignInBorderGet = eventsSignInBorder.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModelEvents != null) {
                        // read viewModel.events.passwordBorder
                        eventsPasswordBorder = viewModelEvents.passwordBorder;
                    }
                updateRegistration(1, eventsPasswordBorder);

                if (eventsPasswordBorder != null) {
                    // read viewModel.events.passwordBorder.get()
                    eventsPasswordBorderGet = eventsPasswordBorder.get();
                }
                eventsPasswordBorderGet1 = ((eventsPasswordBorderGet) ? (true) : (false));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModelEvents != null) {
                        // read viewModel.events.logoVisible
                        eventsLogoVisible = viewModelEvents.logoVisible;
                    }
                updateRegistration(3, eventsLogoVisible);

                if (eventsLogoVisible != null) {
                    // read viewModel.events.logoVisible.get()
                    eventsLogoVisibleGetInt8Int0 = eventsLogoVisible.get();
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(eventsLogoVisibleGetInt8Int0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.events.logoVisible.get() ? 0 : 8
                eventsLogoVisibleGetInt8Int0 = ((eventsLogoVisibleGetInt8Int0) ? (false) : (true));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModelEvents != null) {
                        // read viewModel.events.usernameBorder
                        eventsUsernameBorder = viewModelEvents.usernameBorder;
                    }
                updateRegistration(5, eventsUsernameBorder);

                if (eventsUsernameBorder != null) {
                    // read viewModel.events.usernameBorder.get()
                    eventsUsernameBorderGet = eventsUsernameBorder.get();
                }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
            // Registers errorMessage under local field id 4, so typing in the password field,
            // which sets it, comes back here as bit 0x10.
            updateRegistration(4, viewModelErrorMessage);

            if (viewModelErrorMessage != null) {
                // read viewModel.errorMessage.get()
                viewModelErrorMessageGet = viewModelErrorMessage.get();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusMessage
                    viewModelStatusMessage1 = viewModel.statusMessage;
                }
            // Registers statusMessage under local field id 6, the observable the username listener
            // writes to.
            updateRegistration(6, viewModelStatusMessage1);

            if (viewModelStatusMessage1 != null) {
                // read viewModel.statusMessage.get()
                viewModelStatusMessageGet = viewModelStatusMessage1.get();
            }
        }
    }
    if ((dirtyFlags & 0x188L) != 0) {
        // Example: logoVisible true was negated to false, giving 0 and a visible logo; false or a
        // missing observable was negated to true, giving 8 and a gone logo.
        this.logoView.setVisibility((eventsLogoVisibleGetInt8Int0) ? (8) : (0));
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        TextViewBindingAdapter.setText(this.usernameField, viewModelStatusMessageGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        BindingAdapters.setRoundedBorder(this.usernameField, eventsUsernameBorderGet);
    }
    // Only the full-refresh bit attaches the inverse listeners, so they are set once per
    // invalidateAll rather than on every change.
    if ((dirtyFlags & 0x100L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.usernameField, null, null, null, usernameFieldandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, passwordFieldandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        this.signInView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, signInViewAndroidDimenTextNormalSignInViewAndroidDimenTextSmaller);
        TextView view = this.signInView;
        if (viewModelLoginResultGet != null) {
            // the name goes on the first line, in blue and bold, above the description
            String description = viewModelLoginResultGet.formatAddress();
            String name = viewModelLoginResultGet.getName();
            String text = name + "\n" + description;
            SpannableString string = new SpannableString(text);
            int color = ContextCompat.getColor(view.getContext(), R.color.blue);
            // Both spans cover indices 0 up to name.length(), which is the name but not the
            // newline. For a 5-character name they cover indices 0 to 4, and the description stays
            // plain.
            string.setSpan(new ForegroundColorSpan(color), 0, name.length(), 33);
            string.setSpan(new StyleSpan(1), 0, name.length(), 33);
            view.setText(string);
        } else {
            // no school chosen: the layout's own text
            view.setText(R.string.sign_in);
        }
    }
    // Each rounded border is redrawn only when its own bit, the model bit or the full-refresh bit
    // is set.
    if ((dirtyFlags & 0x181L) != 0) {
        BindingAdapters.setRoundedBorder(this.signInView, eventsSignInBorderGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        TextViewBindingAdapter.setText(this.passwordField, viewModelErrorMessageGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        BindingAdapters.setRoundedBorder(this.passwordField, eventsPasswordBorderGet1);
    }
  }
}
