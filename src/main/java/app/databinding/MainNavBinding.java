/*
 * Declares the main screen's binding. Its four views are passed in ready-made and kept as final
 * fields. The constructor only stores them; a concrete subclass supplies setViewModel and does the
 * binding to MainViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.co.renretra.ui.MainViewModel;

public abstract class MainNavBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton actionButton;
    public final ProgressBar progressBar;
    public MainViewModel viewModel;

    public MainNavBinding(Object bindingComponent, View root, BottomNavigationView bottomNavigation,
            CoordinatorLayout coordinatorLayout, FloatingActionButton actionButton, ProgressBar progressBar) {
        // 4 is the number of observable fields a subclass may register.
        super(bindingComponent, root, 4);
        this.bottomNavigation = bottomNavigation;
        this.coordinatorLayout = coordinatorLayout;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
