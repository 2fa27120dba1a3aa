/*
 * Abstract data-binding base that holds four views, an Event summary and a count, with setSummary
 * and setCount left to a subclass. The zero passed to super reserves no local field ids for
 * observables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model2.Event;

public abstract class SummaryBindingBase extends ViewDataBinding {
    public final TextView title;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView details;
    public final TextView subTitle;
    public Event summary;
    public Integer count;

    /**
     * The constructor's titleView, detailView and footerView fill the fields title, details and
     * subTitle.
     */
    public SummaryBindingBase(Object _bindingComponent, View _root,
        TextView titleView,
        ConstraintLayout rootLayout, TextView detailView,
        TextView footerView) {
        super(_bindingComponent, _root, 0);
        this.title = titleView;
        this.rootLayout = rootLayout;
        this.details = detailView;
        this.subTitle = footerView;
    }
    public abstract void setSummary(Event Summary);
    public abstract void setCount(Integer Count);
}
