/*
 * Holds the settings screen's views — avatar, included bottom sheet, container and six text fields
 * — with its view model. Subclasses bind the model through setViewModel, and the screen reads it
 * back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.renretra.ui.settings.SettingsViewModel;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;

    public final ListBinding bottomSheet;

    public final ConstraintLayout container;

    public final TextView emailText;

    public final TextView nameText;

    public final TextView phoneText;

    public final TextView roleText;

    public final TextView schoolText;

    public final TextView siteText;

    /**
     * Protected, so subclasses assign it in setViewModel while other code reads it through
     * getViewModel.
     */
    protected SettingsViewModel viewModel;

    public SettingsBaseBinding(Object _bindingComponent, View _root, CircleImageView avatarImage,
            ListBinding bottomSheet, TextView nameText, TextView emailText, TextView phoneText,
            TextView roleText, TextView schoolText, TextView subtitleText, ConstraintLayout root) {
        // 7 reserves local observable ids 0 to 6 for the subclass's change handling.
        super(_bindingComponent, _root, 7);
        this.avatarImage = avatarImage;
        this.bottomSheet = bottomSheet;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.roleText = roleText;
        this.schoolText = schoolText;
        // The subtitleText argument is stored as siteText and the root argument as container, so
        // callers pass views in parameter order, not field order.
        this.siteText = subtitleText;
        this.container = root;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    // Read and written as a property by the screen: the setter binds the view model
    public SettingsViewModel getViewModel() {
        return viewModel;
    }
}
