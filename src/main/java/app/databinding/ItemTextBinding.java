/*
 * Fills a row of TextViews from an Event summary and an Integer count. setCount sets dirty bit 1
 * and setSummary sets bit 2, while invalidateAll sets bit 4. In executeBindings, mask 5 (count or
 * all) drives the subtitle colour and mask 6 (summary or all) drives the title, its visibility,
 * the details and the subtitle text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.Event;
import app.view.BindingAdapters;
import uk.co.renretra.renretra.R;

public final class ItemTextBinding extends SummaryBindingBase {

    public long dirtyFlags;

    public ItemTextBinding(DataBindingComponent bindingComponent, View view) {
        // No id-only views exist, so the id map is null and all 4 slots hold bound views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ItemTextBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[3], (ConstraintLayout) objArr[0], (TextView) objArr[1], (TextView) objArr[2]);
        // The value -1 is immediately replaced by invalidateAll with 4.
        this.dirtyFlags = -1;
        this.title.setTag(null);
        this.rootLayout.setTag(null);
        this.details.setTag(null);
        this.subTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Ids 3 and 8 match the ones setVariable accepts for count and summary.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setSummary(Event event) {
        this.summary = event;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, which still satisfies both masks 5 and 6, so every view is
            // rebound on the next pass.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setCount((Integer) variable);
        } else if (8 == variableId) {
            setSummary((Event) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer num = this.count;
        Event event = this.summary;
        int titleVisibility = 0;
        // The count is used directly as a colour int; safeUnbox turns null into 0, which paints
        // the subtitle transparent. For example, count 0xFFFF0000 gives opaque red.
        int textColor = (dirty & 5) != 0 ? ViewDataBinding.safeUnbox(num) : 0;
        String titleText = null;
        long summaryDirty = dirty & 6;
        String subtitleText;
        if (summaryDirty != 0) {
            // A null event leaves both the title and the subtitle text null.
            if (event != null) {
                titleText = event.title;
                subtitleText = event.details;
            } else {
                subtitleText = null;
            }
            boolean isEmpty;
            // A null title counts as not empty, so it stays visible; only an empty string hides
            // it.
            if (titleText != null) {
                isEmpty = titleText.isEmpty();
            } else {
                isEmpty = false;
            }
            if (summaryDirty != 0) {
                // Bits 8 and 16 only mark the branch taken in this local copy of the flags.
                dirty |= isEmpty ? 16 : 8;
            }
            if (isEmpty) {
                // 8 is View.GONE. A title "" gives GONE, while a title "Trip" keeps 0, which is
                // VISIBLE.
                titleVisibility = 8;
            }
        } else {
            subtitleText = null;
        }
        // Everything derived from the summary is written together, so title text, visibility,
        // details and subtitle never disagree.
        if ((6 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
            this.title.setVisibility(titleVisibility);
            // The details view is filled from the whole event by the adapter, whereas
            // event.details goes to the subtitle.
            BindingAdapters.setEventDateRange(this.details, event);
            TextViewBindingAdapter.setText(this.subTitle, subtitleText);
        }
        // Applied on count change or full invalidation, independent of whether the summary
        // changed.
        if ((dirty & 5) != 0) {
            this.subTitle.setTextColor(textColor);
        }
    }
}
