/*
 * Binds a list row to four variables: enabled, subtitleRes, userProfile (a Message) and
 * badgeCount. Each setter marks its own dirty bit (1, 2, 4 or 8; 16 means invalidate all) and
 * requests a rebind. executeBindings snapshots and clears the bits, derives the star icon, color,
 * date, title, text style and author line, then writes only the views whose inputs changed. No
 * observables are registered, so onFieldChange marks nothing; new data arrives only through the
 * setters or setVariable.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model2.Message;
import app.model2.UserRef;

import app.view.BindingAdapters;
import app.view.DateFormat;
import app.view.ItemKeySelector;

import kotlin.jvm.internal.Intrinsics;

import uk.co.renretra.renretra.R;

import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListItemBinding extends ProfileBaseBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public ListItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewsWithIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (CircleImageView) objects[1], (ImageView) objects[4], (TextView) objects[3], (TextView) objects[2], (ConstraintLayout) objects[0], (ImageView) objects[6], (TextView) objects[5]);
        this.dirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        this.container.setTag(null);
        this.chevron.setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setBadgeCount(@Nullable Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setUserProfile(@Nullable Message userProfile) {
        this.userProfile = userProfile;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSubtitleRes(@Nullable Integer subtitleRes) {
        this.subtitleRes = subtitleRes;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes variable ids 6, 11, 13 and 17 to their setters. Unknown ids return false so
        // callers know the variable is not on this layout, and a value of the wrong type throws
        // ClassCastException.
        if (6 == variableId) {
            setBadgeCount((Integer) variable);
        } else if (11 == variableId) {
            setUserProfile((Message) variable);
        } else if (13 == variableId) {
            setSubtitleRes((Integer) variable);
        } else if (17 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read after the bits are cleared; a setter call landing later marks its bit
        // again and is handled by the next pass.
        Boolean enabledValue = this.enabled;
        Integer subtitleResValue = this.subtitleRes;
        Message message = this.userProfile;
        Integer badgeCountValue = this.badgeCount;
        long starFlags = flags & 0x11L;
        Drawable drawable;
        if (starFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so with no enabled value the outline star
            // is shown.
            boolean starred = ViewDataBinding.safeUnbox(enabledValue);
            if (starFlags != 0L) {
                flags |= starred ? 1024L : 512L;
            }
            Context context;
            int drawableRes;
            if (starred) {
                context = this.chevron.getContext();
                drawableRes = R.drawable.star;
            } else {
                context = this.chevron.getContext();
                drawableRes = R.drawable.star_border;
            }
            // The star drawable is loaded through AppCompatResources using the chevron's context.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
        } else {
            drawable = null;
        }
        int photoId = 0;
        int color;
        if ((flags & 0x12L) != 0L) {
            // A null subtitleRes unboxes to 0, which as an ARGB text color is fully transparent.
            color = ViewDataBinding.safeUnbox(subtitleResValue);
        } else {
            color = 0;
        }
        Date date;
        String title;
        String textStyle;
        int iconVisibility;
        long profileFlags;
        // Because 0x14 lies inside 0x1c, this is true exactly when bit 4 or 16 is set; a
        // badgeCount change alone (bit 8) skips reading the message here.
        if ((flags & 0x1cL) != 0L && (profileFlags = flags & 0x14L) != 0L) {
            boolean locked;
            int views;
            if (message != null) {
                locked = message.locked;
                date = message.date;
                views = message.views;
                title = message.title;
            } else {
                // With no message the avatar loads id 0, the date and title are cleared, and the
                // icon stays visible.
                date = null;
                views = 0;
                title = null;
                locked = false;
            }
            if (profileFlags != 0L) {
                if (locked) {
                    flags = flags | 0x40L | 256L;
                } else {
                    flags = flags | 0x20L | 128L;
                }
            }
            // Locked messages use normal weight and hide the icon (8 is View.GONE); unlocked ones
            // are bold with the icon visible (0).
            textStyle = locked ? "normal" : "bold";
            iconVisibility = locked ? 8 : 0;
            // The avatar is looked up by the message's views value.
            photoId = views;
        } else {
            date = null;
            iconVisibility = 0;
            title = null;
            textStyle = null;
        }
        if ((flags & 0x14L) != 0L) {
            BindingAdapters.loadPhotoById(this.avatarImage, photoId);
            this.icon.setVisibility(iconVisibility);
            // The message date is written to nameText in the ShortDate format.
            BindingAdapters.setDateText(this.nameText, date, DateFormat.ShortDate);
            TextViewBindingAdapter.setText(this.actionText, title);
            BindingAdapters.setTextStyle(this.actionText, textStyle);
        }
        if ((0x12L & flags) != 0L) {
            // The icon is tinted with the boxed value, which may be null, while both texts get the
            // unboxed color.
            BindingAdapters.setTintColor(this.icon, subtitleResValue);
            this.detailText.setTextColor(color);
            this.actionText.setTextColor(color);
        }
        // This mask adds bit 8 to bits 4 and 16 because the author line depends on both the
        // message and badgeCount.
        if ((flags & 0x1cL) != 0L) {
            TextView view = this.detailText;
            Intrinsics.checkNotNullParameter(view, "view");
            // With no message the detail text keeps whatever it showed before; it is not cleared.
            if (message != null) {
                // The sender sees the recipients, everyone else sees the sender
                String author;
                if (badgeCountValue != null) {
                    int intValue = badgeCountValue;
                    // When badgeCount equals the message's views value, the line lists the
                    // recipients instead of the author.
                    if (message.views == intValue) {
                        List<UserRef> recipients = message.recipients;
                        // joinToString uses separator ",", an empty prefix and suffix, and limit
                        // -1 (no limit, so "..." never appears), mapping each recipient through
                        // ItemKeySelector; two recipients yield "x,y". A null list sets null text.
                        author = recipients != null ? CollectionsKt.joinToString(recipients, ",", "", "", -1, "...", ItemKeySelector.INSTANCE) : null;
                    } else {
                        author = message.getAuthor();
                    }
                } else {
                    author = message.getAuthor();
                }
                view.setText(author);
            }
        }
        if ((flags & 0x11L) != 0L) {
            // The drawable was built under the same 0x11 mask, so the chevron changes only when
            // enabled changed or a full invalidation is pending.
            this.chevron.setImageDrawable(drawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 16 alone, dropping other pending bits, which still selects every block
            // in executeBindings.
            this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered on this layout, so no change is ever marked here.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideAvatar, 7);
    }
}
