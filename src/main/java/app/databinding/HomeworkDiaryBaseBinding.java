/*
 * Holds the homework diary screen's views and view model for a concrete binding to fill. The
 * constructor stores the included bottom sheet binding, the list, the search field and the add
 * button, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.renretra.ui.homework_diary.HomeworkDiaryViewModel;

public abstract class HomeworkDiaryBaseBinding extends ViewDataBinding {

    public final ImageView addButton;

    public final ListBinding bottomSheet;

    public final RecyclerView homeworkList;

    public final EditText searchInput;

    public HomeworkDiaryViewModel viewModel;

    public HomeworkDiaryBaseBinding(Object _bindingComponent, View _root, ListBinding
            bottomSheet, RecyclerView homeworkList, EditText searchInput, ImageView addButton) {
        // 5 reserves local observable ids 0 to 4, the ids the subclass's onFieldChange switches
        // on.
        super(_bindingComponent, _root, 5);
        this.bottomSheet = bottomSheet;
        this.homeworkList = homeworkList;
        this.searchInput = searchInput;
        this.addButton = addButton;
    }

    public abstract void setViewModel(HomeworkDiaryViewModel viewModel);
}
