/*
 * Binds a notification settings screen with three switches to a NotificationsSettingsViewModel in
 * both directions. executeBindings reads inAppEnabled, smsEnabled, pushEnabled and emailEnabled,
 * registers each under local ids 0 to 3, and sets the switches' checked states. It also uses the
 * int pushEnabled as the text colour of all three switches and as the root layout's background. A
 * toggled switch's inverse listener writes the new state into an observable, whose change returns
 * through onFieldChange; the next pass finds the switch already matching and leaves it alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.settings.notifications.NotificationsSettingsViewModel;
import app.view.BindingAdapters;

public final class NotificationsSettingsBinding2 extends NotificationsSettingsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    // Each listener writes its switch's checked state back to the view model.
    public final InverseBindingListener pushCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = pushSwitch.isChecked();
            NotificationsSettingsViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean inAppEnabled = model.inAppEnabled;
                if (inAppEnabled != null) {
                    inAppEnabled.set(checked);
                }
            }
        }
    };
    public final InverseBindingListener emailCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = emailSwitch.isChecked();
            NotificationsSettingsViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean emailEnabled = model.emailEnabled;
                if (emailEnabled != null) {
                    emailEnabled.set(checked);
                }
            }
        }
    };
    /**
     * The SMS switch writes smsEnabled, which bit 2 feeds back into the same switch, while the
     * email listener above does the same with emailEnabled and bit 8.
     */
    public final InverseBindingListener smsCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = smsSwitch.isChecked();
            NotificationsSettingsViewModel model = viewModel;
            if (model != null) {
                ObservableBoolean smsEnabled = model.smsEnabled;
                if (smsEnabled != null) {
                    smsEnabled.set(checked);
                }
            }
        }
    };
    /**
     * Bit 1 is inAppEnabled, 2 smsEnabled, 4 pushEnabled, 8 emailEnabled, 16 a new view model and
     * 32 a full invalidation.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.back, 4);
        viewIds.put(R.id.title, 5);
    }

    @Override
    public final void setViewModel(NotificationsSettingsViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 16 is in masks 49, 50, 52 and 56, so all four observables are re-read and
            // re-registered on the new view model; the listeners read viewModel when they fire, so
            // they need no re-attaching.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    /**
     * Reached for local id 2, the ObservableInt pushEnabled; bit 4 triggers only the colour
     * updates under mask 52.
     */
    public final boolean onColorChanged(int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local id 3, emailEnabled; bit 8 triggers only the email switch under mask 56.
     */
    public final boolean onEmailChanged(int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local id 1, smsEnabled; bit 2 triggers only the SMS switch under mask 50.
     */
    public final boolean onSmsChanged(int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((NotificationsSettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationsSettingsViewModel viewModel = this.viewModel;
        boolean pushEnabledGet = false;
        boolean pushEnabledGet2 = false;
        int pushEnabledGet3 = 0;
        boolean emailEnabledGet = false;
        // 63 covers all six bits; when nothing is dirty, all the reads are skipped.
        if ((dirtyFlags & 63) != 0) {
            // Example: toggling SMS alone leaves dirtyFlags at 2, so 2 & 50 is non-zero while 2 &
            // 49, 2 & 52 and 2 & 56 are 0, and only the SMS switch is checked again.
            if ((49 & dirtyFlags) != 0) {
                ObservableBoolean inAppEnabled;
                if (viewModel != null) {
                    inAppEnabled = viewModel.inAppEnabled;
                } else {
                    inAppEnabled = null;
                }
                // Registering null when there is no view model removes any earlier listener held
                // under local id 0.
                updateRegistration(0, inAppEnabled);
                if (inAppEnabled != null) {
                    pushEnabledGet2 = inAppEnabled.get();
                }
            }
            if ((50 & dirtyFlags) != 0) {
                ObservableBoolean smsEnabled;
                if (viewModel != null) {
                    smsEnabled = viewModel.smsEnabled;
                } else {
                    smsEnabled = null;
                }
                updateRegistration(1, smsEnabled);
                if (smsEnabled != null) {
                    pushEnabledGet = smsEnabled.get();
                }
            }
            if ((52 & dirtyFlags) != 0) {
                ObservableInt pushEnabled2;
                if (viewModel != null) {
                    pushEnabled2 = viewModel.pushEnabled;
                } else {
                    pushEnabled2 = null;
                }
                updateRegistration(2, pushEnabled2);
                if (pushEnabled2 != null) {
                    pushEnabledGet3 = pushEnabled2.get();
                }
            }
            if ((56 & dirtyFlags) != 0) {
                ObservableBoolean emailEnabled2;
                if (viewModel != null) {
                    emailEnabled2 = viewModel.emailEnabled;
                } else {
                    emailEnabled2 = null;
                }
                updateRegistration(3, emailEnabled2);
                if (emailEnabled2 != null) {
                    emailEnabledGet = emailEnabled2.get();
                }
            }
        }
        if ((49 & dirtyFlags) != 0) {
            SwitchCompat to = this.pushSwitch;
            // Calling setChecked only on a real difference ends the round trip the inverse
            // listener starts: after the listener writes the model, the rebind finds the switch
            // already matching.
            if (to.isChecked() != pushEnabledGet2) {
                to.setChecked(pushEnabledGet2);
            }
        }
        if ((52 & dirtyFlags) != 0) {
            this.pushSwitch.setTextColor(pushEnabledGet3);
            // The same int serves as both text colour and background value; it is 0 without a view
            // model.
            BindingAdapters.setBackgroundColorValue(this.rootLayout, pushEnabledGet3);
            this.emailSwitch.setTextColor(pushEnabledGet3);
            this.smsSwitch.setTextColor(pushEnabledGet3);
        }
        if ((32 & dirtyFlags) != 0) {
            // Bit 32 comes from invalidateAll, not from setters or observable changes, so the
            // three inverse listeners are attached on the constructor's first pass and after any
            // later invalidateAll.
            CompoundButtonBindingAdapter.setListeners(this.pushSwitch, null, this.pushCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.emailSwitch, null, this.emailCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.smsSwitch, null, this.smsCheckedListener);
        }
        if ((56 & dirtyFlags) != 0) {
            SwitchCompat to2 = this.emailSwitch;
            if (to2.isChecked() != emailEnabledGet) {
                to2.setChecked(emailEnabledGet);
            }
        }
        if ((50 & dirtyFlags) != 0) {
            SwitchCompat to3 = this.smsSwitch;
            if (to3.isChecked() != pushEnabledGet) {
                to3.setChecked(pushEnabledGet);
            }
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
            // Bit 32 is in every mask, so a full pass re-reads all observables, sets every switch
            // and attaches the listeners.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int input) {
        // The local ids match the updateRegistration calls: 0 is inAppEnabled, 1 smsEnabled, 2
        // pushEnabled and 3 emailEnabled.
        switch (id) {
            case 0:
                boolean changed = false;
                if (input == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onSmsChanged(input);
            case 2:
                return onColorChanged(input);
            case 3:
                return onEmailChanged(input);
            default:
                return false;
        }
    }

    public NotificationsSettingsBinding2(DataBindingComponent bindingComponent, View view) {
        // Six slots are requested; viewIds puts the back button at 4 and the title at 5, and
        // binding tags fill the rest.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private NotificationsSettingsBinding2(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slot 4 is the back image, and slots 3, 1 and 2 are the three switches in the base
        // constructor's order; slot 0 is the root kept here.
        super(bindingComponent, view, (ImageView) os[4], (SwitchCompat) os[3], (SwitchCompat) os[1], (SwitchCompat) os[2]);
        this.pushSwitch.setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.emailSwitch.setTag(null);
        this.smsSwitch.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
