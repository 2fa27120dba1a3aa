/*
 * Holds a row's root layout and icon, plus a Boolean showing variable that the implementation
 * turns into the icon's visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VisibilityBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public Boolean showing;

    public VisibilityBinding(Object object, View view, ConstraintLayout rootLayout, ImageView iconView) {
        // 0 slots: showing is a plain variable that is not observed.
        super(object, view, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }

    public abstract void setShowing(Boolean showing);
}
