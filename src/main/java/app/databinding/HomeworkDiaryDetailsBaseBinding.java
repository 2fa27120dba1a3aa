/*
 * Holds a homework detail screen's views — attachment list, icon, and subject, teacher, date,
 * title and body texts — together with its view model. A concrete binding fills the views through
 * the constructor and sets the model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.renretra.ui.homework_diary.details.HomeworkDiaryDetailsViewModel;

public abstract class HomeworkDiaryDetailsBaseBinding extends ViewDataBinding {

    public final RecyclerView attachmentList;

    public final ImageView iconImage;

    public final TextView bodyText;

    public final TextView dateText;

    public final TextView subjectText;

    public final TextView teacherText;

    public final TextView titleText;

    public HomeworkDiaryDetailsViewModel viewModel;

    public HomeworkDiaryDetailsBaseBinding(Object _bindingComponent, View _root, RecyclerView
            attachmentList, TextView subjectText, ImageView iconImage, TextView teacherText,
            TextView dateText, TextView titleText, TextView bodyText) {
        // 3 reserves local observable ids 0 to 2. The parameter order differs from the field
        // order, so callers must pass views in parameter order.
        super(_bindingComponent, _root, 3);
        this.attachmentList = attachmentList;
        this.subjectText = subjectText;
        this.iconImage = iconImage;
        this.teacherText = teacherText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public abstract void setViewModel(HomeworkDiaryDetailsViewModel viewModel);
}
