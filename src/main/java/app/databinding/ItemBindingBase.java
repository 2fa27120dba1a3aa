/*
 * Abstract binding for a row with an icon, a label, a value and a root ConstraintLayout, plus the
 * ItemState and colour variables that ItemBindingImpl reads during binding. Passing 0 local
 * observable ids to ViewDataBinding means implementations react only to the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model2.ItemState;

public abstract class ItemBindingBase extends ViewDataBinding {
    public Integer color;
    public final ImageView iconView;
    public ItemState item;
    public final TextView labelView;
    public final ConstraintLayout rootLayout;
    public final TextView valueView;

    /**
     * The binding component comes last in this signature but is passed first to ViewDataBinding.
     */
    public ItemBindingBase(View view, ImageView iconView, TextView labelView, TextView valueView, ConstraintLayout rootLayout, Object obj) {
        super(obj, view, 0);
        this.iconView = iconView;
        this.labelView = labelView;
        this.rootLayout = rootLayout;
        this.valueView = valueView;
    }

    public abstract void setItem(ItemState item);

    public abstract void setColor(Integer color);
}
