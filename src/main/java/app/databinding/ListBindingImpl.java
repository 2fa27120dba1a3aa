package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.view.TextBindingAdapters;
import uk.co.renretra.renretra.R;

public final class ListBindingImpl extends ListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public ListBindingImpl(DataBindingComponent component, View root) {
        this(component, root, p(component, root, 4, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    private ListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        View divider2 = (View) bindings[2];
        this.rootLayout.setTag((Object) null);
        this.countView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.v();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.d(22);
        this.v();
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.d(3);
        this.v();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String value2 = this.title;
        Integer value1 = this.count;
        int countViewGetColorCountValueError9 = 0;
        if ((6L & dirtyFlags) != 0L) {
            countViewGetColorCountValueError9 = x(value1);
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextBindingAdapters.setText(this.countView, value2);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.countView.setTextColor(countViewGetColorCountValueError9);
        }
    }
}
