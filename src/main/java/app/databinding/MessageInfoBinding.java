/*
 * Binds a profile-style row to an Account and a badge count, both set through setters. No
 * observables are registered, so changes arrive only through setUser (bit 1) and setBadgeCount
 * (bit 4), while invalidateAll sets bit 8. executeBindings reads the account's full name, school
 * name and avatar url, uses the count as the detail text colour, and sets the icon view's
 * visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.Account;
import app.view.BindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.renretra.renretra.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MessageInfoBinding extends ProfileBinding {
    public long dirtyFlags = -1L;

    public MessageInfoBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is passed: all five views come from their binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private MessageInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CircleImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[4]);
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        this.container.setTag(null);
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            // Id 13 is the badge count and id 10 the user; other ids return false.
            setBadgeCount((Integer) variable);
        } else if (10 == variableId) {
            setUser((Account) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Account contact = this.user;
        Integer num = this.badgeCount;
        String detail;
        String avatarUrl;
        String name;
        // Bits 1 or 8 refresh the account texts; a null account passes null to all three views.
        if ((flags & 9L) != 0L && contact != null) {
            detail = contact.getSchoolName();
            avatarUrl = contact.getAvatarUrl();
            name = contact.getFullName();
        } else {
            name = null;
            detail = null;
            avatarUrl = null;
        }
        long iconFlags = flags & 0xaL;
        int iconVisibility;
        if (iconFlags != 0L) {
            // safeUnbox of a null Boolean gives false, so the icon view gets GONE (8) whenever
            // mask 0xa matches, which invalidateAll's bit 8 does.
            boolean showIcon = ViewDataBinding.safeUnbox((Boolean) null);
            if (iconFlags != 0L) {
                flags |= showIcon ? 32L : 16L;
            }
            if (!showIcon) {
                iconVisibility = 8;
            } else {
                iconVisibility = 0;
            }
        } else {
            iconVisibility = 0;
        }
        long colorFlags = 0xcL & flags;
        // The badge count becomes the detail text colour; safeUnbox turns a null count into 0, a
        // fully transparent colour int.
        int color = colorFlags != 0L ? ViewDataBinding.safeUnbox(num) : 0;
        if ((9L & flags) != 0L) {
            BindingAdapters.loadPhotoUrl(this.avatarView, avatarUrl);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.detailText, detail);
        }
        if (colorFlags != 0L) {
            this.detailText.setTextColor(color);
        }
        if ((flags & 0xaL) != 0L) {
            this.iconView.setVisibility(iconVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in masks 9, 0xa and 0xc, so the next pass rebinds every view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change is handled here.
        return false;
    }

    @Override
    public final void setBadgeCount(Integer num) {
        this.badgeCount = num;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setUser(Account contact) {
        this.user = contact;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
