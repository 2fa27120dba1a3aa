/*
 * Holds the views and view model of a letter details screen for data binding. The constructor
 * stores the five views it receives. setViewModel is left to the subclass, which turns the model
 * into view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.renretra.ui.letters_home.details.LettersHomeDetailsViewModel;

public abstract class LettersHomeDetailsBinding extends ViewDataBinding {
    public final RecyclerView attachmentList;
    public final ImageView backButton;
    public final TextView dividerView;
    public final TextView subtitleView;
    public final TextView titleView;
    public LettersHomeDetailsViewModel viewModel;

    public LettersHomeDetailsBinding(Object object, View view, RecyclerView attachmentList, ImageView backButton, TextView titleView, TextView subtitleView, TextView dividerView) {
        // The 2 tells ViewDataBinding how many observable slots the subclass registers; the
        // implementation uses slot ids 0 and 1.
        super(object, view, 2);

        this.attachmentList = attachmentList;
        this.backButton = backButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(LettersHomeDetailsViewModel viewModel);
}
