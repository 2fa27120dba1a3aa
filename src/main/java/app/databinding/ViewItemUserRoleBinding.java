/*
 * Fills the contact-row views held by ContactItemBinding from a Tag, reusing that class's item,
 * selected and badgeCount fields. Each setter marks its bit in dirtyFlags (item 1, selected 2,
 * badgeCount 4) and requests a rebind; invalidateAll sets 8. executeBindings takes and clears the
 * mask under the lock, then updates only the groups whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.Tag;
import app.view.BindingAdapters;

/**
 * view_item_user_role: a role's name and type; the selected role's icon shows in the colour given as badgeCount.
 */
public final class ViewItemUserRoleBinding extends ContactItemBinding {
    public long dirtyFlags = -1L;

    public ViewItemUserRoleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewItemUserRoleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the parent in index order 1, 2, 3, 0: icon, title, subtitle, then the
        // root layout.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], bindingComponent);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(Tag item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property ids 10, 4 and 3 are the same ids that setVariable dispatches on.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setItem((Tag) variable);
        } else if (4 == variableId) {
            setSelected((Boolean) variable);
        } else if (3 == variableId) {
            setBadgeCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Tag item = this.item;
        // 9 is 8|1, so the two texts are redrawn only on a full pass or a new item.
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.displayName : null);
            TextViewBindingAdapter.setText(this.subtitleText, item != null ? item.type : null);
        }
        // 14 is 8|4|2, so visibility and tint are redrawn together; setSelected alone also
        // re-applies the tint.
        if ((dirtyFlags & 14L) != 0L) {
            // safeUnbox turns a null selected into false, which hides the icon.
            this.iconImage.setVisibility(safeUnbox(this.selected) ? View.VISIBLE : View.INVISIBLE);
            BindingAdapters.setTintColor(this.iconImage, this.badgeCount);
        }
    }
}
