package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.model2.Event;
import uk.co.renretra.ui.calendar.event_details.CalendarEventDetailsViewModel;
import app.view.BindingAdapters;

public final class CalendarEventDetailsBindingImpl extends CalendarEventDetailsBinding  {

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

    public CalendarEventDetailsBindingImpl(androidx.databinding.f_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.p(bindingComponent, view, 9, null, VIEW_INDICES));
    }

    private CalendarEventDetailsBindingImpl(androidx.databinding.f_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2]);
        dirtyFlags = -1L;
        timeView.setTag(null);
        locationView.setTag(null);
        descriptionView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        view.setTag(uk.co.renretra.renretra.R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        v();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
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
        d(24);
        v();
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelEventDetails = null;
        CalendarEventDetailsViewModel viewModel = this.viewModel;
        int eventIdTextColor = 0;
        Event eventValue = null;
        androidx.databinding.l_2 eventId = null;
        androidx.databinding.k_2 event = null;
        String stringValueOfViewModelEventTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.eventId
                        eventId = viewModel.eventId;
                    }
                    B(0, eventId);


                    if (eventId != null) {
                        // read viewModel.eventId.get()
                        eventIdTextColor = eventId.s;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.event
                        event = viewModel.event;
                    }
                    B(1, event);


                    if (event != null) {
                        // read viewModel.event.get()
                        eventValue = (Event) event.s;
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

            BindingAdapters.setEventDateRange(this.timeView, eventValue);
            BindingAdapters.setHtmlText(this.locationView, viewModelEventDetails);
            TextBindingAdapters.setTextValue(this.descriptionView, stringValueOfViewModelEventTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.descriptionView.setTextColor(eventIdTextColor);
            BindingAdapters.setBackgroundColorValue(this.rootLayout, eventIdTextColor);
        }
    }
}
