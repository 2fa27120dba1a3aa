/*
 * Holds a profile row's views — avatar, icon, name and detail texts, container, chevron and action
 * text — and four bound values: subtitleRes, enabled, badgeCount and a Message userProfile. Each
 * value is set through its abstract setter in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model2.Message;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;

    public final ConstraintLayout container;

    public final TextView detailText;

    public final ImageView icon;

    public final TextView nameText;

    public final ImageView chevron;

    public final TextView actionText;

    /**
     * Each of the four boxed values stays null until its setter is called.
     */
    public Integer subtitleRes;

    public Boolean enabled;

    public Integer badgeCount;

    public Message userProfile;

    public ProfileBaseBinding(Object _bindingComponent, View _root, CircleImageView avatarImage,
            ImageView icon, TextView nameText, TextView detailText, ConstraintLayout container,
            ImageView chevron, TextView actionText) {
        // Zero local observable ids, so a subclass reacts only to its setters and not to
        // observable fields.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.icon = icon;
        this.nameText = nameText;
        this.detailText = detailText;
        this.container = container;
        this.chevron = chevron;
        this.actionText = actionText;
    }

    public abstract void setBadgeCount(Integer badgeCount);

    public abstract void setUserProfile(Message userProfile);
    public abstract void setSubtitleRes(Integer subtitleRes);

    public abstract void setEnabled(Boolean enabled);
}
