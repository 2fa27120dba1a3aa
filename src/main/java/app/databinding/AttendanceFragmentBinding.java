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

    public final TextView calendarTitle;
    public final ImageView previousButton;
    public final ImageView nextButton;
    public final TextView firstStatText;
    public final TextView secondStatText;
    public final TextView thirdStatText;

    public final AttendanceIncludedBinding included;
    public final CircularProgressIndicator summaryIndicator;
    public final LinearProgressIndicator firstStatBar;
    public final LinearProgressIndicator secondStatBar;
    public final LinearProgressIndicator thirdStatBar;
    public final CircularProgressIndicator secondaryIndicator;
    public final CircularProgressIndicator tertiaryIndicator;
    public final ScrollView scrollView;
    public final ImageView infoImage;
    public final RecyclerView recyclerView;
    public final TextView summaryText;
    public AttendanceViewModel viewModel;

    public AttendanceFragmentBinding(Object obj, View view, RecyclerView recyclerView, AttendanceIncludedBinding list, MaterialCalendarView materialCalendarView, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, CircularProgressIndicator circularProgressIndicator, LinearProgressIndicator linearProgressIndicator, LinearProgressIndicator linearProgressIndicator2, LinearProgressIndicator linearProgressIndicator3, CircularProgressIndicator circularProgressIndicator2, CircularProgressIndicator circularProgressIndicator3, ScrollView scrollView, ImageView imageView3) {
        super(obj, view, 9);
        this.recyclerView = recyclerView;
        this.included = list;
        this.calendarView = materialCalendarView;
        this.calendarTitle = textView;
        this.previousButton = imageView;
        this.nextButton = imageView2;
        this.summaryText = textView2;
        this.firstStatText = textView3;
        this.secondStatText = textView4;
        this.thirdStatText = textView5;
        this.summaryIndicator = circularProgressIndicator;
        this.firstStatBar = linearProgressIndicator;
        this.secondStatBar = linearProgressIndicator2;
        this.thirdStatBar = linearProgressIndicator3;
        this.secondaryIndicator = circularProgressIndicator2;
        this.tertiaryIndicator = circularProgressIndicator3;
        this.scrollView = scrollView;
        this.infoImage = imageView3;
    }

    public abstract void setViewModel(AttendanceViewModel attendanceViewModel);
}
