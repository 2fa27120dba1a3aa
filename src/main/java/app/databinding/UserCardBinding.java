/*
 * Binds a card of avatar, name and status views to three variables: a Member, a visibility flag
 * and a badge count. Each setter stores its value in the base class, sets its dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and writes only the
 * views those bits cover. Bit 0x8 is a full refresh present in every mask, so the invalidateAll in
 * the constructor makes the first pass write everything. Nothing observable is registered, so
 * onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model2.Member;
import androidx.databinding.adapters.TextViewBindingAdapter;
import uk.co.renretra.renretra.R;
import app.view.BindingAdapters;

public final class UserCardBinding extends UserCardBindingBase {
    /**
     * Bits: 0x1 user, 0x2 visible, 0x4 badge count, 0x8 full refresh; -1 holds every bit until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public UserCardBinding(DataBindingComponent bindingComponent, View root) {
        // With no id map, all four slots come from binding tags: 0 root layout, 1 avatar, 2 name,
        // 3 status.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[1], (TextView) bindings[2],
                (ConstraintLayout) bindings[0], (ImageView) bindings[3]);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 goes to setBadgeCount, 4 to setVisible and 14 to setUser; other ids return
     * false and change nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setBadgeCount((java.lang.Integer) variable);
            }
            else if (4 == variableId) {
                setVisible((java.lang.Boolean) variable);
            }
            else if (14 == variableId) {
                setUser((Member) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setBadgeCount(java.lang.Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setUser(Member User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Member user = mUser;
        java.lang.Integer badgeCount = mBadgeCount;
        java.lang.String userDisplayName = null;
        boolean visibleUnbox = false;
        java.lang.String userAvatar = null;
        int visibleInt8Int0 = 0;
        java.lang.Boolean visible = mVisible;

        synchronized(this) {
            // Reading and clearing the bits together under the lock keeps a setter that runs
            // during this pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xb joins the user and visible bits with the full refresh. The badge count needs no
        // reading, so a badge-only change (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {

                        // A null user leaves name and avatar null, and both nulls are still
                        // written to the views below.
                        if (user != null) {
                            // read user.displayName
                            userDisplayName = user.displayName;
                            // read user.avatar
                            userAvatar = user.avatar;
                        }
                }
                // Example: setVisible(false) or a null flag unboxes to false, is negated to true
                // and gives 8, hiding the status view; true gives 0 and shows it.
                if ((dirtyFlags & 0xaL) != 0) {

                        // read visible.unbox()
                        visibleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(visible);
                    if((dirtyFlags & 0xaL) != 0) {
                        if(visibleUnbox) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read visible.unbox() ? 0 : 8
                    visibleUnbox = ((visibleUnbox) ? (false) : (true));
                    visibleInt8Int0 = ((visibleUnbox) ? (8) : (0));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadPhotoUrl(this.avatarView, userAvatar);
            TextViewBindingAdapter.setText(this.nameView, userDisplayName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.statusView.setVisibility(visibleInt8Int0);
        }
        // The badge count only tints the status view; the view's visibility comes from the visible
        // flag alone.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setTintColor(this.statusView, badgeCount);
        }
    }
}
