/*
 * Binds a message-details screen to a MessageDetailsViewModel and drives an included
 * additional-info layout whose binding is kept as additionalInfo. A change in a registered
 * observable marks a bit in dirtyFlags: slot 0 itemColor bit 1, slot 1 subject bit 2, slot 2 the
 * message state's expanded flag bit 4, slot 3 bit 8, slot 4 flagged bit 16, slot 5 thread bit 32;
 * a new view model marks 64 and invalidateAll 128. executeBindings reads only the values whose
 * masks match, pushes them into the views and the included binding, then executes that included
 * binding. invalidateAll and hasPendingBindings also reach into the included binding, so both are
 * refreshed together.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.messagedetails.ObservableMessageState;
import app.model2.DiscussionThread;
import app.model2.Message;
import app.view.BindingAdapters;
import app.view.DateFormat;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.messages.details.MessageDetailsViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class MessageDetailsBinding2 extends MessageDetailsBinding {
    /**
     * Tells mapBindings that the view in slot 1 includes the view_item_message_additional_info
     * layout, whose binding is stored in slot 15 of the 21-entry array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Bit flags of the bindings that still have to be executed.
    public long dirtyFlags = -1L;
    public final ConstraintLayout headerLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includedLayouts;
        int additionalInfoLayout = R.layout.view_item_message_additional_info;
        includedLayouts.setIncludes(1, new String[]{"view_item_message_additional_info"}, new int[]{15}, new int[]{additionalInfoLayout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guidelineThread, 16);
        sparseIntArray.put(R.id.back, 17);
        sparseIntArray.put(R.id.delete, 18);
        sparseIntArray.put(R.id.background, 19);
        sparseIntArray.put(R.id.attachments, 20);
    }

    public MessageDetailsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private MessageDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The included binding arrives in slot 15 and is passed on as additionalInfo; slots 17, 18
        // and 20 come from sViewsWithIds, the rest from binding tags.
        super(bindingComponent, view, (HomeworkItemBaseBinding) bindings[15], (RecyclerView) bindings[20], (TextView) bindings[7], (CircleImageView) bindings[6], (ImageView) bindings[17], (TextView) bindings[9], (ImageView) bindings[18], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[8], (ImageView) bindings[4], (ImageView) bindings[5], (View) bindings[13], (RecyclerView) bindings[14], (TextView) bindings[10], (TextView) bindings[2]);
        ViewDataBinding binding = this.additionalInfo;
        if (binding != null) {
            // Makes this binding the container of the included one, so its rebind requests are
            // routed through this binding.
            setContainedBinding(binding);
        }
        this.senderText.setTag(null);
        this.avatarView.setTag(null);
        this.dateText.setTag(null);
        this.subjectText.setTag(null);
        this.outgoingLabel.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.headerLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.bodyText.setTag(null);
        this.recipientsText.setTag(null);
        this.actionIcon.setTag(null);
        this.starIcon.setTag(null);
        this.threadDivider.setTag(null);
        this.threadList.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        // The root view stores this binding; invalidateAll then also invalidates the included
        // binding before the first pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Each of these handlers accepts only field id 0, the whole-observable change, and ORs its own
     * bit; this one serves slot 3 with bit 8.
     */
    public final boolean onChangeAdditionalInfo(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Slot 4, the flagged observable; bit 0x10 lies only in the 0xf0 mask, which decides thread
     * visibility.
     */
    public final boolean onChangeFlagged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Slot 5, the thread observable; bit 0x20 lies in 0xe0, so a new thread rebinds every message
     * field.
     */
    public final boolean onChangeMessage(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Slot 2 is registered to the message state's expanded flag, so bit 4 refreshes the arrow and
     * the additional-info visibility through mask 0xc4.
     */
    public final boolean onChangeSender(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 1, the subject observable; bit 2 reaches only the title text through mask 0xc2.
     */
    public final boolean onChangeSubject(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 24, the view model, is accepted; other ids return false.
        if (24 == variableId) {
            setViewModel((MessageDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copy and clear under the lock so changes arriving during the pass set new bits for
        // another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageDetailsViewModel messageDetailsViewModel = this.viewModel;
        int goneVisibility = 8;
        Drawable arrowDrawable;
        int detailsVisibility;
        boolean flagged;
        int avatarColor;
        String messageSubject;
        long outgoingFlag;
        Drawable starDrawable;
        int outgoingLabelVisibility;
        String body;
        Date date;
        String senderName;
        String avatarUrl;
        String subject;
        int actionIconVisibility;
        ObservableField threadField;
        DiscussionThread discussionThread;
        Message message;
        boolean outgoing;
        int itemColor;
        // 0xf7 is every low bit except 8. For example, setViewModel gives 0x40, which matches
        // 0xc4, 0xc1, 0xc2, 0xf0 and 0xe0, so every value is read; only the recipients text tied
        // to 0x80 is skipped.
        if ((0xf7L & flags) != 0L) {
            long expandedFlags = flags & 0xc4L;
            if (expandedFlags != 0L) {
                // The expanded flag lives on the view model's messageState; a null view model or
                // state registers null in slot 2 and reads false.
                ObservableMessageState observableMessageState = messageDetailsViewModel != null ? messageDetailsViewModel.messageState : null;
                ObservableBoolean expandedField = observableMessageState != null ? observableMessageState.expanded : null;
                updateRegistration(2, expandedField);
                boolean expanded = expandedField != null ? expandedField.get() : false;
                if (expandedFlags != 0L) {
                    long withDrawable;
                    long withVisibility;
                    if (expanded) {
                        withDrawable = flags | 0x800L;
                        withVisibility = 131072L;
                    } else {
                        withDrawable = flags | 0x400L;
                        withVisibility = 65536L;
                    }
                    flags = withDrawable | withVisibility;
                }
                // Expanded shows the up arrow and makes the additional-info layout VISIBLE;
                // collapsed shows the down arrow and sets it GONE.
                arrowDrawable = AppCompatResources.getDrawable(this.recipientsText.getContext(),
                        expanded ? R.drawable.arrow_up : R.drawable.arrow_down);
                detailsVisibility = expanded ? 0 : 8;
            } else {
                detailsVisibility = 0;
                arrowDrawable = null;
            }
            if ((flags & 0xc1L) != 0L) {
                ObservableInt colorField = messageDetailsViewModel != null ? messageDetailsViewModel.itemColor : null;
                // itemColor, registered in slot 0, later colours the included layout, the subject
                // text and the header background.
                updateRegistration(0, colorField);
                itemColor = colorField != null ? colorField.get() : 0;
            } else {
                itemColor = 0;
            }
            if ((flags & 0xc2L) != 0L) {
                ObservableField subjectField = messageDetailsViewModel != null ? messageDetailsViewModel.subject : null;
                updateRegistration(1, subjectField);
                subject = subjectField != null ? (String) subjectField.get() : null;
            } else {
                subject = null;
            }
            long flaggedFlags = flags & 0xf0L;
            if (flaggedFlags != 0L) {
                // Read when either flagged or thread bits are set, because thread visibility below
                // depends on both.
                ObservableBoolean flaggedField = messageDetailsViewModel != null ? messageDetailsViewModel.flagged : null;
                updateRegistration(4, flaggedField);
                flagged = flaggedField != null ? flaggedField.get() : false;
                if (flaggedFlags != 0L) {
                    if (flagged) {
                        flags |= 0x200L;
                    } else {
                        flags |= 0x100L;
                    }
                }
            } else {
                flagged = false;
            }
            long threadFlags = flags & 0xe0L;
            if (threadFlags != 0L) {
                threadField = messageDetailsViewModel != null ? messageDetailsViewModel.thread : null;
                updateRegistration(5, threadField);
                discussionThread = threadField != null ? (DiscussionThread) threadField.get() : null;
                // The message shown is the thread's getDiscussion() result; a null view model,
                // thread field or thread leaves every message value null or false.
                message = discussionThread != null ? discussionThread.getDiscussion() : null;
                boolean starred;
                if (message != null) {
                    avatarUrl = message.getReference();
                    body = message.message;
                    starred = message.getRead();
                    date = message.date;
                    senderName = message.getAuthor();
                    outgoing = false;
                    messageSubject = message.title;
                } else {
                    outgoing = false;
                    messageSubject = null;
                    starred = false;
                    body = null;
                    date = null;
                    senderName = null;
                    avatarUrl = null;
                    avatarColor = 0;
                }
                if (threadFlags != 0L) {
                    flags |= starred ? 32768L : 16384L;
                }
                if ((flags & 0xe0L) != 0L) {
                    if (outgoing) {
                        flags = flags | 0x80000L | 0x200000L;
                        outgoingFlag = 1048576L;
                    } else {
                        outgoingFlag = 1048576L;
                        flags = flags | 0x40000L | 0x100000L;
                    }
                } else {
                    outgoingFlag = 1048576L;
                }
                // A message whose getRead() is true shows the filled star drawable, otherwise the
                // bordered one.
                starDrawable = AppCompatResources.getDrawable(this.starIcon.getContext(),
                        starred ? R.drawable.star : R.drawable.star_border);
                // The outgoing label and the action icon take opposite visibilities: outgoing
                // shows the label and hides the icon (GONE, 8), otherwise the reverse.
                outgoingLabelVisibility = outgoing ? 0 : 8;
                actionIconVisibility = outgoing ? 8 : 0;
            } else {
                outgoingFlag = 1048576L;
                body = null;
                messageSubject = null;
                starDrawable = null;
                date = null;
                outgoingLabelVisibility = 0;
                senderName = null;
                avatarUrl = null;
                actionIconVisibility = 0;
                outgoing = false;
                message = null;
                discussionThread = null;
                threadField = null;
                avatarColor = 0;
            }
        } else {
            outgoingFlag = 1048576L;
            body = null;
            messageSubject = null;
            detailsVisibility = 0;
            arrowDrawable = null;
            flagged = false;
            starDrawable = null;
            date = null;
            outgoingLabelVisibility = 0;
            senderName = null;
            avatarUrl = null;
            actionIconVisibility = 0;
            itemColor = 0;
            outgoing = false;
            message = null;
            discussionThread = null;
            threadField = null;
            avatarColor = 0;
            subject = null;
        }
        // Bit 0x100 was set above when flagged is false; the thread is then read and registered in
        // slot 5 again so outgoing comes from the current message before thread visibility is
        // decided.
        if ((flags & 0x100L) != 0L) {
            if (messageDetailsViewModel != null) {
                threadField = messageDetailsViewModel.thread;
            }
            updateRegistration(5, threadField);
            if (threadField != null) {
                discussionThread = (DiscussionThread) threadField.get();
            }
            if (discussionThread != null) {
                message = discussionThread.getDiscussion();
            }
            if (message != null) {
                outgoing = false;
            }
            if ((flags & 0xe0L) != 0L) {
                long updatedFlags;
                if (outgoing) {
                    updatedFlags = flags | 0x80000L;
                    outgoingFlag = 2097152L;
                } else {
                    updatedFlags = flags | 0x40000L;
                }
                flags = updatedFlags | outgoingFlag;
            }
        }
        long listFlags = flags & 0xf0L;
        int threadVisibility;
        if (listFlags != 0L) {
            // The thread is hidden when flagged or when the message is outgoing.
            if (flagged) {
                outgoing = true;
            }
            if (listFlags != 0L) {
                flags |= outgoing ? 8192L : 4096L;
            }
            // Example: flagged true forces outgoing, so divider and list get GONE (8); flagged
            // false with outgoing false gives VISIBLE (0).
            threadVisibility = !outgoing ? 0 : goneVisibility;
        } else {
            threadVisibility = 0;
        }
        if ((flags & 0xc4L) != 0L) {
            // The additional-info layout is shown or hidden through its root view, and the arrow
            // sits at the end of the recipients text.
            this.additionalInfo.getRoot().setVisibility(detailsVisibility);
            TextView view = this.recipientsText;
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
        }
        if ((flags & 0xe0L) != 0L) {
            // The included binding receives the whole thread; the same date feeds both the short
            // date text and the time-only text.
            this.additionalInfo.setItem(discussionThread);
            TextViewBindingAdapter.setText(this.senderText, senderName);
            BindingAdapters.loadPhotoUrl(this.avatarView, avatarUrl);
            BindingAdapters.setDateText(this.dateText, date, DateFormat.ShortDate);
            TextViewBindingAdapter.setText(this.subjectText, messageSubject);
            this.outgoingLabel.setVisibility(outgoingLabelVisibility);
            BindingAdapters.setHtmlText(this.bodyText, body);
            this.actionIcon.setVisibility(actionIconVisibility);
            this.starIcon.setImageDrawable(starDrawable);
            BindingAdapters.setDateText(this.timeText, date, DateFormat.OnlyTime);
        }
        if ((flags & 0xc1L) != 0L) {
            this.additionalInfo.setColorRes(itemColor);
            this.subjectText.setTextColor(itemColor);
            BindingAdapters.setBackgroundColorValue(this.headerLayout, itemColor);
        }
        // Mask 0x80 is set only by invalidateAll, so the recipients line, built from the to_format
        // and me string resources, is written on a full invalidation and not on later changes.
        if ((0x80L & flags) != 0L) {
            TextView view = this.recipientsText;
            TextViewBindingAdapter.setText(view, String.format(view.getResources().getString(R.string.to_format), this.recipientsText.getResources().getString(R.string.me)));
        }
        if ((flags & 0xf0L) != 0L) {
            this.threadDivider.setVisibility(threadVisibility);
            this.threadList.setVisibility(threadVisibility);
        }
        if ((flags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, subject);
        }
        // Runs the included binding's pending work after setItem and setColorRes have queued their
        // changes, so it shows them in the same pass.
        executeBindingsOn(this.additionalInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (this.additionalInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 matches every mask including 0x80, and the included binding is invalidated too,
            // so both rebind fully.
            this.dirtyFlags = 128L;
        }
        this.additionalInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 1) {
            return onChangeSubject(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeSender(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeAdditionalInfo(fieldId);
        }
        if (localFieldId == 4) {
            return onChangeFlagged(fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeMessage(fieldId);
    }

    @Override
    public final void setViewModel(MessageDetailsViewModel messageDetailsViewModel) {
        this.viewModel = messageDetailsViewModel;
        synchronized (this) {
            // Bit 0x40 matches every mask except 0x80, so every observable of the new model is
            // read and re-registered on the next pass.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
}
