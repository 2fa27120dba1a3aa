/*
 * Binds a letter details view model to its screen. The model's letter details field supplies date,
 * message and title text, and its isLoading int supplies a text colour and a background colour.
 * Setting the view model, or a change in either observable, sets a bit in dirtyFlags and asks for
 * a rebind. executeBindings then takes and clears the bits and updates only the views those bits
 * cover. Bits are 1 letter details, 2 isLoading, 4 view model and 8 everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.LetterHomeDetails;
import app.model2.Notice;
import app.view.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import java.util.Date;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.letters_home.details.LettersHomeDetailsViewModel;

public final class LettersHomeDetailsBindingImpl extends LettersHomeDetailsBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 8 before any
     * binding pass.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public LettersHomeDetailsBindingImpl(DataBindingComponent component, View root) {
        // mapBindings fills an array of 10 slots that the constructor reads by index; the ids
        // registered below fill slots 5 to 9.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.attachments, 9);
    }

    private LettersHomeDetailsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (RecyclerView) bindings[9],
                (ImageView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);

        View background7 = (View) bindings[7];
        View divider8 = (View) bindings[8];
        TextView title6 = (TextView) bindings[6];
        // Clears the tags on the bound views once they have been picked out of the layout.
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.dividerView.setTag((Object) null);
        ScrollView scrollView0 = (ScrollView) bindings[0];
        scrollView0.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        // Stores the binding on its root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the "all" bit, and both masks 13 and 14 in executeBindings contain it, so every
            // block runs.
            this.dirtyFlags = 8L;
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
    public final void setViewModel(LettersHomeDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new view model rereads the letter details and
            // isLoading and moves both registrations to it.
            this.dirtyFlags |= 4L;
        }
        // 24 is the same id setVariable accepts for the view model.
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the letter details field and
        // 1 is isLoading. An observable field reports a change of its whole value with fieldId 0,
        // so any other id is ignored and returns false.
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
                return this.onChangeViewModelIsLoading(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((LettersHomeDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change that lands during this pass
            // sets new bits and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LettersHomeDetailsViewModel viewModel4 = this.viewModel;
        Date lettersDetailsDate3 = null;

        String lettersDetailsMessage5 = null;
        String lettersDetailsTitle6 = null;

        int isLoadingViewModelLettersHomeDetailsDetailsFrom1 = 0;

        // 15 is any of the four bits, 13 is details, view model or all, and 14 is isLoading, view
        // model or all. For example, if only isLoading changed the bits are 2, so 13 & 2 is 0 and
        // the text views are left alone.
        if ((15L & dirtyFlags) != 0L) {
            if ((13L & dirtyFlags) != 0L) {
                ObservableField viewModelLettersDetails;
                if (viewModel4 != null) {
                    viewModelLettersDetails = viewModel4.lettersDetails;
                } else {
                    viewModelLettersDetails = null;
                }

                // Re-registers slot 0 on the current field, so a new view model moves the listener
                // to its field; a null field drops it.
                this.updateRegistration(0, viewModelLettersDetails);
                Notice noticeDate2;
                if (viewModelLettersDetails != null) {
                    noticeDate2 = (LetterHomeDetails) viewModelLettersDetails.get();
                } else {
                    noticeDate2 = null;
                }
                // With no view model, field or value, the date and both strings stay null and are
                // pushed to the views as null.
                if (noticeDate2 != null) {
                    lettersDetailsTitle6 = noticeDate2.title;
                    lettersDetailsMessage5 = noticeDate2.message;
                    lettersDetailsDate3 = noticeDate2.date;
                }
            }

            if ((14L & dirtyFlags) != 0L) {
                ObservableInt viewModelIsLoading;
                if (viewModel4 != null) {
                    viewModelIsLoading = viewModel4.isLoading;
                } else {
                    viewModelIsLoading = null;
                }

                // Same pattern for slot 1; a missing isLoading leaves the int at 0.
                this.updateRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    isLoadingViewModelLettersHomeDetailsDetailsFrom1 = viewModelIsLoading.get();
                }
            }
        }

        if ((13L & dirtyFlags) != 0L) {
            // The date goes to titleView, the message to subtitleView as HTML, and the title to
            // dividerView.
            BindingAdapters.setDateText(this.titleView, lettersDetailsDate3, null);
            BindingAdapters.setHtmlText(this.subtitleView, lettersDetailsMessage5);
            TextViewBindingAdapter.setText(this.dividerView, lettersDetailsTitle6);
        }

        if ((14L & dirtyFlags) != 0L) {
            // The same int is used as dividerView's text colour and as rootLayout's background
            // colour value.
            this.dividerView.setTextColor(isLoadingViewModelLettersHomeDetailsDetailsFrom1);
            BindingAdapters.setBackgroundColorValue(this.rootLayout, isLoadingViewModelLettersHomeDetailsDetailsFrom1);
        }
    }
}
