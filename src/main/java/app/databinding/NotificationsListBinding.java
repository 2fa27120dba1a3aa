/*
 * Declares the view holder for the notifications list: a final recycler view reference and a view
 * model variable set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationsListBinding extends ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    public uk.co.renretra.ui.notifications.NotificationsViewModel viewModel;

    public NotificationsListBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // Two observable slots are reserved; the subclass fills them with the view model's
        // emptyState and loading values.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
    }
    // abstract setters
    public abstract void setViewModel(uk.co.renretra.ui.notifications.NotificationsViewModel viewModel);
}
