/*
 * Keeps a homework diary detail screen in step with its view model. setViewModel and the
 * observable callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the same lock and pushes fresh values into the views. The bits
 * are: 1 for loadingFlag, 2 for refreshTrigger (the shown Task), 4 for nameFilter, 8 for the view
 * model reference and 16 for a full invalidation. updateRegistration inside executeBindings ties
 * each observable to local field ids 0 to 2, so later changes reach onFieldChange and mark the
 * matching bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import app.model2.Task;

import app.view.BindingAdapters;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.homework_diary.details.HomeworkDiaryDetailsViewModel;

public final class HomeworkDiaryDetailsBinding extends HomeworkDiaryDetailsBaseBinding {

    /**
     * Maps view ids to slots in the 12-entry array that mapBindings fills; slots 7 to 11 are
     * located by these ids.
     */
    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout constraintRoot;

    /**
     * Pending-change bits. Every read and write happens under synchronized(this), so a bit set
     * after executeBindings clears the field survives for the next pass.
     */
    public long dirtyFlags;

    public HomeworkDiaryDetailsBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree and returns 12 slots; the private constructor casts each
        // slot to the view type the base class expects.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewsWithIds));
    }

    private HomeworkDiaryDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (RecyclerView) objects[11], (TextView) objects[2], (ImageView) objects[7], (TextView) objects[5], (TextView) objects[6], (TextView) objects[3], (TextView) objects[4]);
        // Starts with every bit set. invalidateAll at the end then replaces this with bit 16,
        // which every mask in executeBindings contains, so the first pass writes all views.
        this.dirtyFlags = -1L;
        this.subjectText.setTag(null);
        this.teacherText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        ((ScrollView) objects[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[1];
        this.constraintRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.bodyText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HomeworkDiaryDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of masks 0x19, 0x1a and 0x1c, so a new view model refreshes every
            // bound view and re-registers its observables.
            this.dirtyFlags |= 8L;
        }
        // 24 is the same variable id that setVariable routes here.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableInt loadingFlagField = (ObservableInt) object;
                // Only the all-properties id 0 marks bit 1; any other property id is ignored and
                // returns false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                ObservableField<?> refreshTriggerField = (ObservableField<?>) object;
                return onChangeViewModelRefreshTrigger(fieldId);
            }
            case 2: {
                ObservableField<?> nameFilterField = (ObservableField<?>) object;
                return onChangeViewModelNameFilter(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelRefreshTrigger(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeViewModelNameFilter(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((HomeworkDiaryDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeworkDiaryDetailsViewModel homeworkDiaryDetailsViewModel = this.viewModel;
        int color = 0;
        Task task;
        String taskTitle;
        String status;
        Date dueDate;
        String taskDescription;
        String nameFilterValue;
        // 0x1f is the union of all five bits, and each inner block re-reads its source only when
        // its own bit, bit 8 or bit 16 is set. For example, a nameFilter change alone gives flags
        // 4: 4 & 0x19 and 4 & 0x1a are both 0, so only the subject text is rewritten.
        if ((0x1fL & flags) != 0L) {
            if ((flags & 0x19L) != 0L) {
                ObservableInt loadingFlag = homeworkDiaryDetailsViewModel != null ? homeworkDiaryDetailsViewModel.loadingFlag : null;
                // Registers this observable under local id 0, or clears that slot when it is null,
                // so onFieldChange case 0 hears later changes.
                updateRegistration(0, loadingFlag);
                if (loadingFlag != null) {
                    // color stays 0 when the view model or loadingFlag is null.
                    color = loadingFlag.get();
                }
            }
            // Task fields stay null unless a task is present
            taskFields:
            {
                if ((flags & 0x1aL) != 0L) {
                    ObservableField<Task> refreshTrigger = homeworkDiaryDetailsViewModel != null ? homeworkDiaryDetailsViewModel.refreshTrigger : null;
                    updateRegistration(1, refreshTrigger);
                    // task is null when there is no view model, no trigger or no task set.
                    task = refreshTrigger != null ? refreshTrigger.get() : null;
                    if (task != null) {
                        taskTitle = task.taskTitle;
                        status = task.status;
                        dueDate = task.dueDate;
                        // The description comes from a getter, while the other three values are
                        // read straight from fields.
                        taskDescription = task.getTaskDescription();
                        break taskFields;
                    }
                } else {
                    task = null;
                }
                taskTitle = null;
                status = null;
                dueDate = null;
                taskDescription = null;
            }
            if ((flags & 0x1cL) != 0L) {
                ObservableField<String> nameFilter = homeworkDiaryDetailsViewModel != null ? homeworkDiaryDetailsViewModel.nameFilter : null;
                updateRegistration(2, nameFilter);
                nameFilterValue = nameFilter != null ? nameFilter.get() : null;
            } else {
                nameFilterValue = null;
            }
        } else {
            nameFilterValue = null;
            task = null;
            taskTitle = null;
            status = null;
            dueDate = null;
            taskDescription = null;
        }
        if ((flags & 0x1cL) != 0L) {
            // The subject text shows nameFilter's value, or null when there is no view model.
            TextViewBindingAdapter.setText(this.subjectText, nameFilterValue);
        }
        if ((0x1aL & flags) != 0L) {
            // setDateText is given null as its format argument.
            BindingAdapters.setDateText(this.teacherText, dueDate, null);
            BindingAdapters.setHtmlText(this.dateText, status);
            TextViewBindingAdapter.setText(this.titleText, taskTitle);
            TextViewBindingAdapter.setText(this.bodyText, taskDescription);
            // The background is chosen from the whole Task, which may be null here.
            BindingAdapters.setStatusBackground(this.bodyText, task);
        }
        if ((flags & 0x19L) != 0L) {
            // loadingFlag's int is used as a color, both for the title text and for the constraint
            // root's background.
            this.titleText.setTextColor(color);
            BindingAdapters.setBackgroundColorValue(this.constraintRoot, color);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits; bit 16 alone still selects
            // every block in executeBindings.
            this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.back, 7);
        sparseIntArray.put(R.id.title, 8);
        sparseIntArray.put(R.id.background, 9);
        sparseIntArray.put(R.id.divider, 10);
        sparseIntArray.put(R.id.attachments, 11);
    }
}
