/*
 * Binds one row to a Task: due date, task title, status with a status-based background, and either
 * the project name or, when that is empty, the group name. A separate label text and tint colour
 * set the label and the value text colour. Each of the three setters sets one dirty bit and
 * requests a rebind, and executeBindings takes the bits to refresh only the affected views. Only
 * plain Task fields are read and nothing is registered, so onFieldChange ignores every change and
 * the row updates only when setContactItem is called again.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.Task;
import uk.co.renretra.renretra.R;
import app.view.BindingAdapters;
import app.view.DateFormat;

public final class DateItemBinding extends ContactItemBinding2 {
    /**
     * Bit 1 is the label, 2 the tint colour, 4 the item and 8 a full invalidation; executeBindings
     * sets 16 or 32 to record where the value text comes from.
     */
    public long dirtyFlags = -1L;
    public final TextView labelView;
    public final TextView detailView;

    @Override
    public final void setTintColor(Integer color) {
        this.tintColor = color;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setContactItem(Task item) {
        this.contactItem = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setLabelText(String value) {
        this.labelText = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setTintColor((Integer) variable);
        } else if (9 == variableId) {
            setContactItem((Task) variable);
        } else if (15 == variableId) {
            setLabelText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.labelText;
        Integer tintColor = this.tintColor;
        Task item = this.contactItem;
        boolean isLast2Empty = false;
        // Mask 10 = 8|2; safeUnbox turns a null tint into 0, which then becomes the value text
        // colour.
        int tx = (dirtyFlags & 10) != 0 ? ViewDataBinding.safeUnbox(tintColor) : 0;
        // Mask 12 = 8|4: a full invalidation or a new item.
        long dirtyFlags6 = dirtyFlags & 12;
        String status;
        String taskTitle;
        String projectName;
        Date dueDate;
        if (dirtyFlags6 != 0) {
            if (item != null) {
                dueDate = item.dueDate;
                status = item.status;
                taskTitle = item.taskTitle;
                projectName = item.projectName;
            } else {
                projectName = null;
                dueDate = null;
                status = null;
                taskTitle = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a null item also counts as empty.
            isLast2Empty = TextUtils.isEmpty(projectName);
            if (dirtyFlags6 != 0) {
                if (isLast2Empty) {
                    // Example: a projectName of "" sets bit 32, so the group name is read just
                    // below; a projectName of "Maths" sets bit 16 and the value view shows
                    // "Maths".
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        } else {
            projectName = null;
            dueDate = null;
            status = null;
            taskTitle = null;
        }
        // The group name is only read when the project name is empty.
        String groupName = (dirtyFlags & 32) != 0 && item != null ? item.groupName : null;
        // Without an item change, groupName is forced to null, but it is only applied when mask 12
        // matches.
        long dirtyFlags12 = dirtyFlags & 12;
        if (dirtyFlags12 != 0) {
            if (!isLast2Empty) {
                groupName = projectName;
            }
        } else {
            groupName = null;
        }
        if (dirtyFlags12 != 0) {
            BindingAdapters.setDateText(this.titleView, dueDate, DateFormat.ShortDate);
            TextViewBindingAdapter.setText(this.detailView, taskTitle);
            TextViewBindingAdapter.setText(this.subtitleView, status);
            // The status adapter receives the whole Task, null included, so text and background
            // come from the same item.
            BindingAdapters.setStatusBackground(this.subtitleView, item);
            TextViewBindingAdapter.setText(this.valueView, groupName);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 10) != 0) {
            this.valueView.setTextColor(tx);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in masks 9, 10 and 12, so every view is set on the next pass.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int input) {
        // No observables are registered, so there are no local ids to react to.
        return false;
    }

    public DateItemBinding(DataBindingComponent bindingComponent, View view) {
        // With null viewIds, all six views are located through their binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private DateItemBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Four slots go to the base constructor, and slots 3 and 5 become the label and detail
        // views held here.
        super(bindingComponent, view, (TextView) os[2], (ConstraintLayout) os[0], (TextView) os[4], (TextView) os[1]);
        this.titleView.setTag(null);
        this.labelView = (TextView) os[3];
        this.labelView.setTag(null);
        this.detailView = (TextView) os[5];
        this.detailView.setTag(null);
        this.rowLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
