/*
 * Declares the binding contract for a profile row: an avatar, name and detail texts, a container
 * and an icon. Two bindable values, an Account and a badge count, are set independently through
 * abstract setters that concrete subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model2.Account;

public abstract class ProfileBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconView;

  /**
   * May be null until setUser is called with an account.
   */
  @Bindable
  public Account user;

  /**
   * A boxed Integer, so "no badge count" (null) stays distinct from a count of 0.
   */
  @Bindable
  public Integer badgeCount;

  /**
   * Views are assigned by argument position, so the order of arguments decides which field holds
   * which view.
   */
  public ProfileBinding(Object _bindingComponent, View _root,
      CircleImageView avatarView, TextView nameText, TextView detailText,
      ConstraintLayout container, ImageView iconView) {
    // The base class is told this binding has 0 local observable slots.
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.detailText = detailText;
    this.container = container;
    this.iconView = iconView;
  }

  public abstract void setUser(@Nullable Account user);

  public abstract void setBadgeCount(@Nullable Integer badgeCount);

}
