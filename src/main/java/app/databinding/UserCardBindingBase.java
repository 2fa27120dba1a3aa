/*
 * Abstract base for UserCardBinding that holds the avatar, name, root and status views plus the
 * three bound values. The subclass's setters write these values and its executeBindings reads
 * them. The getters return the stored values as they are, so each stays null until it is set. Zero
 * local field ids are reserved, so no observable is watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model2.Member;

public abstract class UserCardBindingBase extends ViewDataBinding {
  public final CircleImageView avatarView;

  public final TextView nameView;

  public final ConstraintLayout rootLayout;

  public final ImageView statusView;

  public Integer mBadgeCount;

  public Boolean mVisible;

  public Member mUser;

  public UserCardBindingBase(Object _bindingComponent, View _root,
      CircleImageView avatarView, TextView nameView, ConstraintLayout rootLayout,
      ImageView statusView) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
  }

  public abstract void setBadgeCount(Integer badgeCount);

  public abstract void setVisible(Boolean visible);

  public abstract void setUser(Member user);

  public Integer getBadgeCount() {
    return mBadgeCount;
  }

  public Boolean getVisible() {
    return mVisible;
  }

  public Member getUser() {
    return mUser;
  }
}
