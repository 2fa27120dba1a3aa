/*
 * Holds a timetable day screen's views and its view model for data binding: date text, previous
 * and next day buttons, lesson list and title. The subclass fills the views in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.renretra.ui.timetable.TimetableViewModel;

public abstract class TimetableBinding extends ViewDataBinding {
    public final ImageView nextDayButton;
    public final TextView dateView;
    public final ImageView previousDayButton;
    public final RecyclerView lessonList;
    public final TextView titleView;
    public TimetableViewModel viewModel;

    public TimetableBinding(Object object, View view, TextView dateView, ImageView previousDayButton, ImageView nextDayButton, RecyclerView lessonList, TextView titleView) {
        // 4 is the number of observable slots; the implementation uses ids 0 to 3.
        super(object, view, 4);
        this.dateView = dateView;
        this.nextDayButton = nextDayButton;
        this.previousDayButton = previousDayButton;
        this.lessonList = lessonList;
        this.titleView = titleView;
    }

    public abstract void setViewModel(TimetableViewModel viewModel);
}
