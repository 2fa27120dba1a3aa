/*
 * Declares the view holder for an address row: final references to a title, the root layout and a
 * detail view, and an address item that a subclass binds through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    // views
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final TextView detailView;
    // variables
    public app.model2.Address item;

    public TextItemBinding(Object _bindingComponent, View _root
        , TextView titleView
        , ConstraintLayout rootLayout
        , TextView detailView
        ) {
        // 0 observable slots: the item is a plain variable and is not observed.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.detailView = detailView;
    }
    // abstract setters
    public abstract void setItem(app.model2.Address item);
}
