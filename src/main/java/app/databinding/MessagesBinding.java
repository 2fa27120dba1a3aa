/*
 * Declares the messages screen's header icon, tab layout and ViewPager2 together with its
 * view-model variable. The constructor reserves two observable slots for the implementation that
 * binds the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.co.renretra.ui.messages.MessagesViewModel;

public abstract class MessagesBinding extends ViewDataBinding {

  public final ImageView headerIcon;

  public final TabLayout tabs;

  public final ViewPager2 pager;

  public MessagesViewModel viewModel;

  public MessagesBinding(Object _bindingComponent, View _root,
      ImageView headerIcon, TabLayout tabs, ViewPager2 pager) {
    super(_bindingComponent, _root, 2);
    this.headerIcon = headerIcon;
    this.tabs = tabs;
    this.pager = pager;
  }

  public abstract void setViewModel(MessagesViewModel viewModel);
}
