/*
 * Binds one message row. A label, a date and a time code item arrive through setters or
 * setVariable; each setter sets its own bit in mDirtyFlags and requests a rebind, and
 * executeBindings copies only the values whose bits are set into the title, subtitle, date and
 * status text views. The item alone drives the date text, its visibility, and the status text and
 * colour.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import uk.co.renretra.renretra.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;

public final class MessageItemBindingImpl extends MessageSummaryBinding  {

    public MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's views into 5 slots with no id map; slot 0 is the root
        // layout and slots 1 to 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((android.widget.TextView) bindings[3]), ((android.widget.TextView) bindings[2]), ((android.widget.TextView) bindings[4]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((android.widget.TextView) bindings[1]));
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 is part of every mask in executeBindings, so this
                // bit alone refreshes all views.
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

    @Override
    public final void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            // Bit 0x1 reaches only the title text in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public final void setDate(java.util.Date Date) {
        this.date = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void setItem(app.model2.TimeCode Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the one its setter notifies; an unknown id returns false so the caller knows
        // the value was not taken.
        if (15 == variableId) {
            setLabel((java.lang.String) variable);
        } else if (7 == variableId) {
            setDate((java.util.Date) variable);
        } else if (1 == variableId) {
            setItem((app.model2.TimeCode) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter that runs during this
            // pass sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.util.Date date = this.date;
        app.model2.TimeCode item = this.item;
        java.lang.String itemSubCode = null;
        app.types.AttendanceStatus itemCodeType = null;
        int itemSubCodeNullViewGONEViewVISIBLE = 0;

        // 0xc is the item bit plus the full-refresh bit. For example, setItem alone leaves 0x4,
        // which passes 0xc but fails 0x9 and 0xa, so the title and subtitle are skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.subCode
                    itemSubCode = item.subCode;
                    // read item.codeType
                    itemCodeType = item.codeType;
                }


                // read (item.subCode) == (null)
                boolean itemSubCodeNull = (itemSubCode) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemSubCodeNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (item.subCode) == (null) ? View.GONE : View.VISIBLE
                    itemSubCodeNullViewGONEViewVISIBLE = ((itemSubCodeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The date goes through the shared adapter with the ShortDate format; only bit 0x2 or
            // a full refresh reaches here.
            app.view.BindingAdapters.setDateText(this.subtitleText, date, app.view.DateFormat.ShortDate);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.dateText, itemSubCode);
            this.dateText.setVisibility(itemSubCodeNullViewGONEViewVISIBLE);
            TextView view = this.statusText;
            Context context = view.getContext();
            // status colour depends on the attendance type
            int statusColor;
            // A missing code type uses the present colour, as does any type other than Authorised
            // or Unauthorised.
            if (itemCodeType == null) {
                statusColor = R.color.progress_present;
            } else {
                switch (itemCodeType) {
                    case Authorised:
                        statusColor = R.color.progress_authorised;
                        break;
                    case Unauthorised:
                        statusColor = R.color.progress_unauthorised;
                        break;
                    default:
                        statusColor = R.color.progress_present;
                        break;
                }
            }
            view.setTextColor(ContextCompat.getColor(context, statusColor));
            // The colour is set on every pass through this block, but the text only when an item
            // exists; with no item the previous text stays.
            if (item != null) {
                view.setText(item.getCodeTypeRaw() + " (" + item.getTimeIndexValue() + ")");
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): date
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
