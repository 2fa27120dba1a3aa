/*
 * Holds a user selection screen's image, its list of user types and its view model for a concrete
 * binding, which sets the model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.renretra.ui.select_user.SelectUserViewModel;

public abstract class SelectUserBaseBinding extends ViewDataBinding {

    public final ImageView userImage;

    public final RecyclerView userTypesList;

    public SelectUserViewModel viewModel;

    public SelectUserBaseBinding(Object _bindingComponent, View _root, ImageView userImage,
            RecyclerView userTypes) {
        // 3 reserves local observable ids 0 to 2, the ids the subclass's onFieldChange switches
        // on.
        super(_bindingComponent, _root, 3);
        this.userImage = userImage;
        this.userTypesList = userTypes;
    }

    public abstract void setViewModel(SelectUserViewModel viewModel);
}
