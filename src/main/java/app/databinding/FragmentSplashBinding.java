/*
 * Binds a layout whose root is its only view and which takes no variables. invalidateAll sets a
 * single pending bit, and executeBindings just clears it, so hasPendingBindings turns false after
 * one pass. setVariable and onFieldChange always return false, accepting nothing.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * fragment_splash: the root view alone, nothing bound.
 */
public final class FragmentSplashBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public FragmentSplashBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the view count: the root alone, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, since nothing is registered.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
