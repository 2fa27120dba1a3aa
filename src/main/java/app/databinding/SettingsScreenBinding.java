/*
 * Binds a settings screen to a SettingsViewModel and to an included bottom-sheet layout.
 * setViewModel marks bit 128. executeBindings reads the view model's userPhone,
 * uiState.sheetVisible, selectedRole, userAvatarUrl, userFullName and userEmail observables and
 * registers them under local ids 1 to 6, so their changes mark bits 2, 4, 8, 16, 32 and 64. Bit
 * 256 is a full invalidation. The nested bottom-sheet binding is invalidated, checked for pending
 * work and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import settings.SettingsUiState;

import app.view.BindingAdapters;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.settings.SettingsViewModel;

public final class SettingsScreenBinding extends SettingsBaseBinding {

    /**
     * Declares that the root includes bottom_sheet_select, whose binding is placed in slot 8.
     */
    public static final IncludedLayouts includes;

    /**
     * title, user and next are located by id into slots 9 to 11.
     */
    public static final SparseIntArray viewsWithIds;

    public final CoordinatorLayout coordinatorRoot;

    public long dirtyFlags;

    public SettingsScreenBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includes, viewsWithIds));
    }

    private SettingsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 8 holds the included layout's ListBinding rather than a plain view.
        super(bindingComponent, root, (CircleImageView) objects[1], (ListBinding) objects[8], (TextView) objects[7], (TextView) objects[3], (TextView) objects[6], (TextView) objects[2], (TextView) objects[4], (TextView) objects[5], (ConstraintLayout) objects[10]);
        this.dirtyFlags = -1L;
        this.avatarImage.setTag(null);
        ViewDataBinding listBinding = this.bottomSheet;
        if (listBinding != null) {
            // setContainedBinding makes the child part of this binding so its rebind requests go
            // through the parent; the null check skips it when the include is absent.
            setContainedBinding(listBinding);
        }
        this.nameText.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objects[0];
        this.coordinatorRoot = coordinatorLayout;
        coordinatorLayout.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.roleText.setTag(null);
        this.schoolText.setTag(null);
        this.siteText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 128 is in every per-field mask (0x182 through 0x1c0), so a new view model
            // re-reads and re-registers all six observables.
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ListBinding bottomSheetBinding = (ListBinding) object;
                // Only the all-properties id 0 counts; a bottom-sheet change marks bit 1.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                ObservableField<?> userPhoneField = (ObservableField<?>) object;
                return onChangeViewModelUserPhone(fieldId);
            }
            case 2: {
                ObservableBoolean sheetVisibleField = (ObservableBoolean) object;
                return onChangeViewModelUiStateSheetVisible(fieldId);
            }
            case 3: {
                ObservableInt selectedRoleField = (ObservableInt) object;
                return onChangeViewModelSelectedRole(fieldId);
            }
            case 4: {
                ObservableField<?> userAvatarUrlField = (ObservableField<?>) object;
                return onChangeViewModelUserAvatarUrl(fieldId);
            }
            case 5: {
                ObservableField<?> userFullNameField = (ObservableField<?>) object;
                return onChangeViewModelUserFullName(fieldId);
            }
            case 6: {
                ObservableField<?> userEmailField = (ObservableField<?>) object;
                return onChangeViewModelUserEmail(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * This handler and the five after it accept only fieldId 0 and set one bit each: phone 2,
     * sheet visibility 4, role 8, avatar 16, full name 32, email 64.
     */
    public final boolean onChangeViewModelUserPhone(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeViewModelUiStateSheetVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeViewModelSelectedRole(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeViewModelUserAvatarUrl(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onChangeViewModelUserFullName(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    public final boolean onChangeViewModelUserEmail(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsViewModel settingsViewModel = this.viewModel;
        String userEmail = null;
        String userPhone;
        int sheetVisibility;
        int selectedRole;
        String userAvatarUrl;
        String userFullName;
        // 0x1fe is every bit except 1, so a bottom-sheet-only change skips all view-model reads
        // and leaves the locals at null or 0.
        if ((0x1feL & flags) != 0L) {
            // Each block tests its own bit plus 128 and 256. For example, a userPhone change gives
            // flags 2, and 2 & 0x182 = 2, so only the phone is re-read and only the schoolText
            // write below runs.
            if ((flags & 0x182L) != 0L) {
                ObservableField<String> phoneField = settingsViewModel != null ? settingsViewModel.userPhone : null;
                updateRegistration(1, phoneField);
                userPhone = phoneField != null ? phoneField.get() : null;
            } else {
                userPhone = null;
            }
            long visibilityFlags = flags & 0x184L;
            if (visibilityFlags != 0L) {
                SettingsUiState uiState = settingsViewModel != null ? settingsViewModel.uiState : null;
                ObservableBoolean sheetVisible = uiState != null ? uiState.sheetVisible : null;
                updateRegistration(2, sheetVisible);
                // A missing view model, uiState or flag counts as false.
                boolean sheetVisibleValue = sheetVisible != null ? sheetVisible.get() : false;
                if (visibilityFlags != 0L) {
                    flags |= sheetVisibleValue ? 1024L : 512L;
                }
                // Hide the row (View.GONE) while the sheet flag is off
                sheetVisibility = sheetVisibleValue ? 0 : 8;
            } else {
                sheetVisibility = 0;
            }
            if ((flags & 0x188L) != 0L) {
                ObservableInt roleField = settingsViewModel != null ? settingsViewModel.selectedRole : null;
                updateRegistration(3, roleField);
                // The role falls back to 0 when no field is available.
                selectedRole = roleField != null ? roleField.get() : 0;
            } else {
                selectedRole = 0;
            }
            if ((flags & 0x190L) != 0L) {
                ObservableField<String> avatarField = settingsViewModel != null ? settingsViewModel.userAvatarUrl : null;
                updateRegistration(4, avatarField);
                userAvatarUrl = avatarField != null ? avatarField.get() : null;
            } else {
                userAvatarUrl = null;
            }
            if ((flags & 0x1a0L) != 0L) {
                ObservableField<String> fullNameField = settingsViewModel != null ? settingsViewModel.userFullName : null;
                updateRegistration(5, fullNameField);
                userFullName = fullNameField != null ? fullNameField.get() : null;
            } else {
                userFullName = null;
            }
            if ((flags & 0x1c0L) != 0L) {
                ObservableField<String> emailField = settingsViewModel != null ? settingsViewModel.userEmail : null;
                updateRegistration(6, emailField);
                // userEmail keeps its initial null when the field is null.
                if (emailField != null) {
                    userEmail = emailField.get();
                }
            }
        } else {
            userEmail = null;
            userPhone = null;
            userAvatarUrl = null;
            userFullName = null;
            sheetVisibility = 0;
            selectedRole = 0;
        }
        if ((flags & 0x190L) != 0L) {
            BindingAdapters.loadPhotoUrl(this.avatarImage, userAvatarUrl);
        }
        if ((flags & 0x188L) != 0L) {
            // selectedRole becomes the sheet's count, the text color of four text views and the
            // background color of the coordinator root.
            this.bottomSheet.setCount(selectedRole);
            this.nameText.setTextColor(selectedRole);
            BindingAdapters.setBackgroundColorValue(this.coordinatorRoot, selectedRole);
            this.phoneText.setTextColor(selectedRole);
            this.schoolText.setTextColor(selectedRole);
            this.siteText.setTextColor(selectedRole);
        }
        if ((0x1a0L & flags) != 0L) {
            // emailText receives userFullName, and roleText below receives userEmail.
            TextViewBindingAdapter.setText(this.emailText, userFullName);
        }
        if ((0x1c0L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.roleText, userEmail);
        }
        if ((flags & 0x182L) != 0L) {
            // schoolText receives the phone value.
            TextViewBindingAdapter.setText(this.schoolText, userPhone);
        }
        if ((flags & 0x184L) != 0L) {
            // siteText visibility follows sheetVisible, computed above.
            this.siteText.setVisibility(sheetVisibility);
        }
        // Runs the child's pending bindings on every pass, whatever bits this binding had.
        ViewDataBinding.executeBindingsOn(this.bottomSheet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; the child is asked only afterwards, outside it,
            // when none are pending here.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.bottomSheet.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 256 and drops the rest, then invalidates the child too, so both fully
            // rebind on the next pass.
            this.dirtyFlags = 256L;
        }
        this.bottomSheet.invalidateAll();
        super.requestRebind();
    }

    static {
        // 12 matches the slot count passed to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(12);
        includes = includedLayouts;
        // The include sits under the root view (index 0) and fills slot 8.
        includedLayouts.setIncludes(0, new String[]{"bottom_sheet_select"}, new int[]{8}, new int[]{R.layout.bottom_sheet_select});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 9);
        sparseIntArray.put(R.id.user, 10);
        sparseIntArray.put(R.id.next, 11);
    }
}
