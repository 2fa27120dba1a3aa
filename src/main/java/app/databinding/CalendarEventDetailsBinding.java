/*
 * Declares the view holder for the calendar event details layout. It keeps final references to an
 * icon view and three text views, plus a view model variable that a concrete subclass pushes into
 * those views through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarEventDetailsBinding extends ViewDataBinding {
    // views
    public final ImageView iconView;
    public final TextView timeView;
    public final TextView locationView;
    public final TextView descriptionView;
    // variables
    public uk.co.renretra.ui.calendar.event_details.CalendarEventDetailsViewModel viewModel;

    public CalendarEventDetailsBinding(Object _bindingComponent, View _root
        , ImageView iconView
        , TextView timeView
        , TextView locationView
        , TextView descriptionView
        ) {
        // The third argument is the number of local observable slots the base class allocates for
        // this binding.
        super(_bindingComponent, _root, 2);
        this.iconView = iconView;
        this.timeView = timeView;
        this.locationView = locationView;
        this.descriptionView = descriptionView;
    }
    // abstract setters
    public abstract void setViewModel(uk.co.renretra.ui.calendar.event_details.CalendarEventDetailsViewModel viewModel);
}
