/*
 * Declares the view holder for a next step row: final references to a title, a subtitle and the
 * root layout, plus a step number and a step tag that a subclass binds through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NextStepBinding extends ViewDataBinding {
    // views
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout rootLayout;
    // variables
    public Integer stepNumber;
    public app.model2.Tag step;

    public NextStepBinding(View _root
        , TextView titleView
        , TextView subtitleView
        , ConstraintLayout rootLayout
        , Object _bindingComponent
        ) {
        // The binding component comes last in this constructor but is passed first to
        // ViewDataBinding; 0 means there are no observable slots.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
    // abstract setters
    public abstract void setStepNumber(Integer stepNumber);
    public abstract void setStep(app.model2.Tag step);
}
