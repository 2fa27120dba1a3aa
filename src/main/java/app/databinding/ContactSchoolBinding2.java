/*
 * Binds a contact-school screen to its ContactSchoolViewModel, pushing the view model's
 * contactInfo, loading and contactNames values into the email, phone and website text views and
 * the root layout's background. Setters and observable callbacks only OR bits into dirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose mask matches. It also registers the three observables under
 * local ids 0 to 2, which is how later changes reach onFieldChange. The constructor ends with
 * invalidateAll, so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.view.BindingAdapters;
import app.model2.SchoolContact;
import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.contact_school.ContactSchoolViewModel;

public final class ContactSchoolBinding2 extends ContactSchoolBinding {
    /**
     * Maps layout ids of views that carry no binding expression to slots 4 to 7 of the array
     * mapBindings returns; the constructor reads slots 0 to 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 is contactInfo, 2 loading, 4 contactNames, 8 a new view model and 16 a full
     * invalidation; the initial all-ones value is replaced by 16 in the constructor.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.contact, 4);
        viewIds.put(R.id.phoneTitle, 5);
        viewIds.put(R.id.emailTitle, 6);
        viewIds.put(R.id.addressTitle, 7);
    }

    @Override
    public final void setViewModel(ContactSchoolViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new view model re-reads all three observables
            // and re-registers them against the new instance.
            this.dirtyFlags |= 8L;
        }
        // Id 24 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(24);
        requestRebind();
    }

    /**
     * Reached from onFieldChange for local id 1, the loading observable; bit 2 falls only in mask
     * 26, so only the root background is refreshed.
     */
    public final boolean onLayoutColorChanged(int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local id 2, contactNames; bit 4 falls only in mask 28, so only the website view
     * is set again.
     */
    public final boolean onLabelChanged(int input) {
        if (input == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (24 == variableId) {
            setViewModel((ContactSchoolViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        ObservableField contactNames;
        String phone;
        ObservableField contactInfo;
        ObservableInt loading;
        Object contactNamesGet;
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactSchoolViewModel viewModel = this.viewModel;
        int loadingGet = 0;
        String phone2 = null;
        // 31 is the union of all five bits; when none is set, every value keeps its default and no
        // view is touched below.
        if ((dirtyFlags & 31) != 0) {
            // Mask 25 = 16|8|1. Example: a contactInfo change alone leaves dirtyFlags at 1, so 1 &
            // 25 is non-zero and email and phone are re-read, while 1 & 26 and 1 & 28 are 0.
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    contactInfo = viewModel.contactInfo;
                } else {
                    contactInfo = null;
                }
                // Registers local id 0, or clears it when the observable is null, so later
                // contactInfo changes reach case 0 of onFieldChange.
                updateRegistration(0, contactInfo);
                if (contactInfo != null) {
                    contactNamesGet = contactInfo.get();
                } else {
                    contactNamesGet = null;
                }
                // contactNamesGet holds the SchoolContact here and is overwritten below with the
                // contactNames value; phone2 receives the phone and phone receives the email.
                if (contactNamesGet != null) {
                    phone2 = ((SchoolContact) contactNamesGet).getPhone();
                    phone = ((SchoolContact) contactNamesGet).getEmail();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                updateRegistration(1, loading);
                if (loading != null) {
                    loadingGet = loading.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    contactNames = viewModel.contactNames;
                } else {
                    contactNames = null;
                }
                updateRegistration(2, contactNames);
                if (contactNames != null) {
                    contactNamesGet = contactNames.get();
                } else {
                    contactNamesGet = null;
                }
            } else {
                contactNamesGet = null;
            }
        } else {
            contactNamesGet = null;
            loadingGet = 0;
            phone = null;
        }
        if ((dirtyFlags & 28) != 0) {
            // The contactNames value, cast to String, becomes the website view's text.
            TextViewBindingAdapter.setText(this.websiteView, (String) contactNamesGet);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.emailView, phone);
            TextViewBindingAdapter.setText(this.phoneView, phone2);
        }
        if ((dirtyFlags & 26) != 0) {
            // The loading int is applied as the root layout's background colour value; it is 0
            // when there is no view model.
            BindingAdapters.setBackgroundColorValue(this.rootLayout, loadingGet);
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
            // Only bit 16 is set, and every mask includes it, so a single pass re-reads everything
            // and re-registers the observables.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int input) {
        // Case 0 is handled inline, and cases 1 and 2 delegate; a property id other than 0 leaves
        // the flags unchanged and returns false.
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
                return onLayoutColorChanged(input);
            case 2:
                return onLabelChanged(input);
            default:
                return false;
        }
    }

    public ContactSchoolBinding2(DataBindingComponent bindingComponent, View view) {
        // Eight slots are requested; viewIds fills slots 4 to 7 and binding tags fill the rest.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private ContactSchoolBinding2(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slots 3, 2 and 1 go to the base constructor, and slot 0, the root ConstraintLayout, is
        // kept here.
        super(bindingComponent, view, (TextView) os[3], (TextView) os[2], (TextView) os[1]);
        this.emailView.setTag(null);
        this.phoneView.setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.websiteView.setTag(null);
        // Tagging the root with this binding after clearing the matched tags lets the binding be
        // looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // Runs last so that the first scheduled full bind finds every view field already assigned.
        invalidateAll();
    }
}
