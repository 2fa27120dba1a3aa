/*
 * Binds the main view model to the main navigation screen. A tint int colours the action button
 * and an icon tint list colours the bottom navigation icons. Two booleans of the navigation state
 * show or hide the coordinator layout and the progress bar. Each observable has its own slot, and
 * a change there, or a new view model, sets one dirty bit and requests a rebind; executeBindings
 * rereads only the affected values and updates only the matching views. Bits are 1 coordinator
 * visible, 2 tint colour, 4 icon tint, 8 progress visible, 16 view model and 32 all.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.view.BindingAdapters;
import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.MainViewModel;
import uk.co.renretra.ui.NavigationState;

public final class MainNavBindingImpl extends MainNavBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public MainNavBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 4 are views the constructor casts, and the fragment container id fills
        // slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
    }

    private MainNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base fields are filled from slots 2, 1, 3 and 4: bottom navigation, coordinator layout,
        // action button and progress bar.
        super(bindingComponent, root, (BottomNavigationView) bindings[2], (CoordinatorLayout) bindings[1],
                (FloatingActionButton) bindings[3], (ProgressBar) bindings[4]);

        FragmentContainerView navHostFragment5 = (FragmentContainerView) bindings[5];
        this.bottomNavigation.setTag((Object) null);
        this.coordinatorLayout.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        ConstraintLayout rootLayout0 = (ConstraintLayout) bindings[0];
        rootLayout0.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        // Stores the binding on its root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask in executeBindings, so a full invalidation redoes every view.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is also in every mask, so a new view model rereads all four observables and
            // moves each registration to it.
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is coordinatorVisible, 1 tintColor, 2 iconTint and 3 progressVisible, matching
        // the updateRegistration calls in executeBindings. Only fieldId 0, a whole-value change,
        // is acted on.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return this.onChangeViewModelTintColor(fieldId);
            case 2:
                return this.onChangeViewModelIconTint(fieldId);
            case 3:
                return this.onChangeNavigationStateProgressVisible(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelTintColor(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }

    public final boolean onChangeViewModelIconTint(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
    }

    public final boolean onChangeNavigationStateProgressVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24, the view model, is accepted; anything else returns false.
        if (24 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock means a change during the pass sets fresh bits for a later
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MainViewModel viewModel5 = this.viewModel;
        int isLoadingViewModelTintColor2 = 0;
        ColorStateList viewModelIconTint3 = null;
        int navigationStateProgressVisibleViewVISIBLEViewGONE = 0;
        int navigationStateCoordinatorVisibleViewVISIBLEViewGONE = 0;
        // 63 covers every bit, and the nested masks pick out single inputs: 50 is tint, view model
        // or all, and 52 is icon tint, view model or all.
        if ((63L & dirtyFlags) != 0L) {
            if ((50L & dirtyFlags) != 0L) {
                ObservableInt viewModelTintColor;
                if (viewModel5 != null) {
                    viewModelTintColor = viewModel5.tintColor;
                } else {
                    viewModelTintColor = null;
                }

                this.updateRegistration(1, viewModelTintColor);
                if (viewModelTintColor != null) {
                    isLoadingViewModelTintColor2 = viewModelTintColor.get();
                }
            }

            // 57 joins the two navigation-state masks 49 and 56, so navigationState is fetched
            // when either boolean or the view model changed. navigationState itself is a plain
            // field and is not registered; only its two booleans are.
            if ((57L & dirtyFlags) != 0L) {
                NavigationState navigationState21;
                if (viewModel5 != null) {
                    navigationState21 = viewModel5.navigationState;
                } else {
                    navigationState21 = null;
                }

                if ((49L & dirtyFlags) != 0L) {
                    ObservableBoolean navigationState18;
                    if (navigationState21 != null) {
                        navigationState18 = navigationState21.coordinatorVisible;
                    } else {
                        navigationState18 = null;
                    }

                    // Registering slot 0 against a null field drops any earlier listener, so an
                    // old navigation state stops driving the view.
                    this.updateRegistration(0, navigationState18);
                    boolean navigationStateCoordinatorVisible = false;
                    if (navigationState18 != null) {
                        navigationStateCoordinatorVisible = navigationState18.get();
                    }

                    if ((49L & dirtyFlags) != 0L) {
                        if (navigationStateCoordinatorVisible) {
                            dirtyFlags |= 512L;
                        } else {
                            dirtyFlags |= 256L;
                        }
                    }

                    // 0 is View.VISIBLE and 8 is View.GONE, and a missing view model or state
                    // reads as false and hides the coordinator. For example, if coordinatorVisible
                    // turns true, bit 1 makes 49 & 1 nonzero and the coordinator becomes visible.
                    navigationStateCoordinatorVisibleViewVISIBLEViewGONE = navigationStateCoordinatorVisible ? 0 : 8;
                }

                if ((56L & dirtyFlags) != 0L) {
                    ObservableBoolean navigationState20;
                    if (navigationState21 != null) {
                        navigationState20 = navigationState21.progressVisible;
                    } else {
                        navigationState20 = null;
                    }

                    this.updateRegistration(3, navigationState20);
                    boolean navigationStateProgressVisible = false;
                    if (navigationState20 != null) {
                        navigationStateProgressVisible = navigationState20.get();
                    }

                    if ((56L & dirtyFlags) != 0L) {
                        if (navigationStateProgressVisible) {
                            dirtyFlags |= 128L;
                        } else {
                            dirtyFlags |= 64L;
                        }
                    }

                    // Same rule for the progress bar: true shows it, while false or a missing
                    // field gives GONE.
                    navigationStateProgressVisibleViewVISIBLEViewGONE = navigationStateProgressVisible ? 0 : 8;
                }
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableField viewModelIconTint1;
                if (viewModel5 != null) {
                    viewModelIconTint1 = viewModel5.iconTint;
                } else {
                    viewModelIconTint1 = null;
                }

                this.updateRegistration(2, viewModelIconTint1);
                if (viewModelIconTint1 != null) {
                    // The field's value is cast to a tint list; a null value leaves
                    // viewModelIconTint3 null.
                    viewModelIconTint3 = (ColorStateList) viewModelIconTint1.get();
                }
            }
        }

        if ((dirtyFlags & 52L) != 0L) {
            // A null tint list is skipped, so the bottom navigation keeps the tint it already had.
            if (viewModelIconTint3 != null) {
                this.bottomNavigation.setItemIconTintList(viewModelIconTint3);
            }
        }

        if ((49L & dirtyFlags) != 0L) {
            this.coordinatorLayout.setVisibility(navigationStateCoordinatorVisibleViewVISIBLEViewGONE);
        }

        if ((50L & dirtyFlags) != 0L) {
            // The tint int goes through BindingAdapters.setTintColor; it is 0 when the view model
            // or its field is missing.
            BindingAdapters.setTintColor(this.actionButton, isLoadingViewModelTintColor2);
        }

        if ((56L & dirtyFlags) != 0L) {
            this.progressBar.setVisibility(navigationStateProgressVisibleViewVISIBLEViewGONE);
        }
    }
}
