/*
 * Binds the event details screen to a CalendarEventDetailsViewModel. It watches two observables on
 * the view model, an ObservableInt (eventId) and an ObservableField holding an Event, and pushes
 * their values into four views. Setters and observable callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose inputs changed. Bit 0x1 marks the int, 0x2 the event, 0x4 a new view model and 0x8 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.Event;
import uk.co.renretra.ui.calendar.event_details.CalendarEventDetailsViewModel;
import app.view.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public final class CalendarEventDetailsBindingImpl extends CalendarEventDetailsBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills: 9 slots in all, with
     * these four ids at slots 5 to 8.
     */
    public static final SparseIntArray VIEW_INDICES;
    static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(uk.co.renretra.renretra.R.id.back, 5);
        VIEW_INDICES.put(uk.co.renretra.renretra.R.id.title, 6);
        VIEW_INDICES.put(uk.co.renretra.renretra.R.id.background, 7);
        VIEW_INDICES.put(uk.co.renretra.renretra.R.id.divider, 8);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public CalendarEventDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 9-slot array, and the private constructor unpacks
        // that array by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_INDICES));
    }

    private CalendarEventDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 becomes the back button, slots 3, 4 and 2 become timeView, locationView and
        // descriptionView, slot 0 is the ScrollView and slot 1 is rootLayout.
        super(bindingComponent, view, (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2]);
        // All bits are set until invalidateAll below replaces them with 8L, so the first
        // executeBindings refreshes every view.
        dirtyFlags = -1L;
        timeView.setTag(null);
        locationView.setTag(null);
        descriptionView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up from the view.
        view.setTag(uk.co.renretra.renretra.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // dirtyFlags is written from observable callbacks and from setters, so every read and
        // write of it shares this lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // viewModel.eventId and 1 is viewModel.event. Only fieldId 0, which ObservableInt and
        // ObservableField report on set, counts as a change; any other id returns false and sets
        // no bit.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1: return onChangeTitle(fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CalendarEventDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 24 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((CalendarEventDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock, so a change that arrives
            // while the views are being updated sets a fresh bit and triggers another pass instead
            // of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelEventDetails = null;
        CalendarEventDetailsViewModel viewModel = this.viewModel;
        int eventIdTextColor = 0;
        Event eventValue = null;
        ObservableInt eventId = null;
        ObservableField event = null;
        String stringValueOfViewModelEventTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the int changed, a new view model was set, or everything was
            // invalidated. If only the event changed (flags 0x2), 0x2 & 0xd is 0 and this branch
            // is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.eventId
                        eventId = viewModel.eventId;
                    }
                    // Registering slot 0 on each pass moves the listener to whatever observable
                    // the current view model holds; with a null view model, eventId stays null and
                    // the value stays 0.
                    updateRegistration(0, eventId);


                    if (eventId != null) {
                        // read viewModel.eventId.get()
                        eventIdTextColor = eventId.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8. A null view model, field or Event leaves details and title null,
            // and a null Event is passed on to setEventDateRange.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.event
                        event = viewModel.event;
                    }
                    updateRegistration(1, event);


                    if (event != null) {
                        // read viewModel.event.get()
                        eventValue = (Event) event.get();
                    }


                    if (eventValue != null) {
                        // read viewModel.event.get().details
                        viewModelEventDetails = eventValue.details;
                        // read viewModel.event.get().title
                        stringValueOfViewModelEventTitle = eventValue.title;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The whole Event drives the time view, its details are rendered as HTML in
            // locationView, and its title goes into descriptionView.
            BindingAdapters.setEventDateRange(this.timeView, eventValue);
            BindingAdapters.setHtmlText(this.locationView, viewModelEventDetails);
            TextViewBindingAdapter.setText(this.descriptionView, stringValueOfViewModelEventTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int value is used as a color: it becomes descriptionView's text color and
            // rootLayout's background color.
            this.descriptionView.setTextColor(eventIdTextColor);
            BindingAdapters.setBackgroundColorValue(this.rootLayout, eventIdTextColor);
        }
    }
}
