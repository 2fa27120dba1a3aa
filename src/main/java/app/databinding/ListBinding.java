/*
 * Holds a list layout's root, list and count text view, plus its title and count variables, with
 * the setters left to the implementation. Two accessors expose the root and the list under other
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    public final TextView countView;
    public Integer count;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public String title;

    public ListBinding(Object object, View view, RecyclerView recyclerView, ConstraintLayout rootLayout, TextView countView) {
        // 0 means no observable slots; title and count are plain variables pushed in only through
        // their setters.
        super(object, view, 0);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.countView = countView;
    }

    public abstract void setCount(Integer count);

    public abstract void setTitle(String title);

    // The names the homework diary gives the bottom sheet and its list
    public ConstraintLayout getBottomSheetContainer() {
        return rootLayout;
    }

    public RecyclerView getPupilList() {
        return recyclerView;
    }
}
