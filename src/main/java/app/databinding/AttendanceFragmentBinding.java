/*
 * Declares the abstract binding for the attendance screen, which holds final references to its
 * calendar, labels, navigation images, progress indicators, scroll view, header image,
 * notifications list and one included ListBinding, plus a replaceable AttendanceViewModel. The
 * constructor only stores the views it is handed. A concrete subclass must implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import uk.co.renretra.ui.attendance.AttendanceViewModel;

public abstract class AttendanceFragmentBinding extends ViewDataBinding {

    public final MaterialCalendarView calendarView;

    public final TextView selectedDayLabel;
    public final ImageView previousButton;
    public final ImageView nextButton;
    public final TextView refreshLabel;
    public final TextView savingLabel;
    public final TextView presentLabel;

    /**
     * Binding of an included layout, so its views are reached through this object rather than as
     * direct fields here.
     */
    public final ListBinding includedBinding_Absencebottomsheet;
    public final CircularProgressIndicator refreshCircleProgress;
    public final LinearProgressIndicator refreshLinearProgress;
    public final LinearProgressIndicator savingLinearProgress;
    public final LinearProgressIndicator presentLinearProgress;
    public final CircularProgressIndicator savingCircleProgress;
    public final CircularProgressIndicator presentCircleProgress;
    public final ScrollView scrollView;
    public final ImageView headerImage;
    public final RecyclerView notificationsList;
    public final TextView pupilNameLabel;
    /**
     * The only non-final field: the views are fixed at construction, while the view model can be
     * swapped afterwards through setViewModel.
     */
    public AttendanceViewModel viewModel;

    /**
     * Arguments are positional, and their order differs from the field order above. For example,
     * the second TextView becomes pupilNameLabel and the first circular indicator becomes
     * refreshCircleProgress. Swapping two arguments of the same type would still compile but would
     * wire the wrong view.
     */
    public AttendanceFragmentBinding(Object obj, View view, RecyclerView recyclerView, ListBinding list, MaterialCalendarView materialCalendarView, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, CircularProgressIndicator circularProgressIndicator, LinearProgressIndicator linearProgressIndicator, LinearProgressIndicator linearProgressIndicator2, LinearProgressIndicator linearProgressIndicator3, CircularProgressIndicator circularProgressIndicator2, CircularProgressIndicator circularProgressIndicator3, ScrollView scrollView, ImageView imageView3) {
        // The third argument to ViewDataBinding is the number of local observable slots; 9 are
        // reserved for the subclass to register observables against.
        super(obj, view, 9);
        this.notificationsList = recyclerView;
        this.includedBinding_Absencebottomsheet = list;
        this.calendarView = materialCalendarView;
        this.selectedDayLabel = textView;
        this.previousButton = imageView;
        this.nextButton = imageView2;
        this.pupilNameLabel = textView2;
        this.refreshLabel = textView3;
        this.savingLabel = textView4;
        this.presentLabel = textView5;
        this.refreshCircleProgress = circularProgressIndicator;
        this.refreshLinearProgress = linearProgressIndicator;
        this.savingLinearProgress = linearProgressIndicator2;
        this.presentLinearProgress = linearProgressIndicator3;
        this.savingCircleProgress = circularProgressIndicator2;
        this.presentCircleProgress = circularProgressIndicator3;
        this.scrollView = scrollView;
        this.headerImage = imageView3;
    }

    public abstract void setViewModel(AttendanceViewModel attendanceViewModel);
}
