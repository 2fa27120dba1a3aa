/*
 * Holds one homework list row's six text views and the two values bound into it, a
 * DiscussionThread item and an Integer colorRes. Subclasses set these values through setItem and
 * setColorRes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.DiscussionThread;

public abstract class HomeworkItemBaseBinding extends ViewDataBinding {

    public final TextView dateText;

    public final TextView descriptionText;

    public final TextView dueLabel;

    public final TextView statusLabel;

    public final TextView subjectLabel;

    public final TextView titleText;

    public Integer colorRes;

    public DiscussionThread item;

    public HomeworkItemBaseBinding(Object _bindingComponent, View _root, TextView
            statusLabel, TextView dateText, TextView subjectLabel, TextView titleText, TextView
            dueLabel, TextView descriptionText) {
        // Zero local observable ids: the row watches no observables and changes only when a
        // variable is set.
        super(_bindingComponent, _root, 0);
        this.statusLabel = statusLabel;
        this.dateText = dateText;
        this.subjectLabel = subjectLabel;
        this.titleText = titleText;
        this.dueLabel = dueLabel;
        this.descriptionText = descriptionText;
    }

    public abstract void setColorRes(Integer colorRes);

    public abstract void setItem(DiscussionThread item);
}
