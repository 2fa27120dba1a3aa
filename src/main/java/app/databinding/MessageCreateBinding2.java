/*
 * Two-way binding between a MessageCreateViewModel and the message form. Observable fields on the
 * view model drive the title text, the recipient input, body, subject, switch state and
 * visibility, the thread views' visibility and the background colour. Three
 * InverseBindingListeners write switch and text edits back into notifyFlag, body and subject. Each
 * observable owns one dirty bit (1 replyFlag, 2 recipientQuery, 4 state.visible, 8 notifyFlag, 16
 * progressFlag, 32 body, 64 subject, 128 colorHolder), with 256 for a new view model and 512 for
 * full invalidation. executeBindings re-registers every observable it reads, so replacing the view
 * model moves the change listeners to the new fields.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.view.BindingAdapters;
import bc.MessageCreateObservable;
import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.messages.create.MessageCreateViewModel;

public final class MessageCreateBinding2 extends MessageCreateBinding {

    /**
     * Id-only views are placed in slots 9 to 14; the constructor uses slots 11 to 14 as close,
     * send, attachFile and attachments.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 1; its background follows colorHolder.
     */
    public final ConstraintLayout contentLayout;

    /**
     * The reverse direction of the switch binding: it copies the checked state into notifyFlag.
     * The change is dropped when there is no view model or no notifyFlag. It reads this.viewModel
     * at call time, so it always targets the current view model.
     */
    public final InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean isChecked = MessageCreateBinding2.this.switchView.isChecked();
            MessageCreateViewModel messageCreateViewModel = MessageCreateBinding2.this.viewModel;
            if (messageCreateViewModel != null) {
                ObservableBoolean notifyFlag = messageCreateViewModel.notifyFlag;
                if (notifyFlag != null) {
                    notifyFlag.set(isChecked);
                }
            }
        }
    };

    /**
     * Copies the body EditText's text into the body field. That field's change then sets bit 32,
     * and setText skips text that is already equal, so the round trip does not loop.
     */
    public final InverseBindingListener bodyListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(MessageCreateBinding2.this.bodyEditText);
            MessageCreateViewModel messageCreateViewModel = MessageCreateBinding2.this.viewModel;
            if (messageCreateViewModel != null) {
                ObservableField<String> body = messageCreateViewModel.body;
                if (body != null) {
                    body.set(text);
                }
            }
        }
    };

    /**
     * Same pattern as the body listener, for the subject field.
     */
    public final InverseBindingListener subjectListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(MessageCreateBinding2.this.subjectEditText);
            MessageCreateViewModel messageCreateViewModel = MessageCreateBinding2.this.viewModel;
            if (messageCreateViewModel != null) {
                ObservableField<String> subject = messageCreateViewModel.subject;
                if (subject != null) {
                    subject.set(text);
                }
            }
        }
    };

    /**
     * Bit layout as in the overview. Bits 1024 to 32768 are only set on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guidelineThread, 9);
        sViewsWithIds.put(R.id.background, 10);
        sViewsWithIds.put(R.id.close, 11);
        sViewsWithIds.put(R.id.send, 12);
        sViewsWithIds.put(R.id.attachFile, 13);
        sViewsWithIds.put(R.id.attachments, 14);
    }

    public MessageCreateBinding2(DataBindingComponent bindingComponent, View view) {
        // Slots 0 to 8 are bound views and 9 to 14 are id-only views, which gives 15 in total.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 replyFlag, 1
        // recipientQuery, 2 state.visible, 3 notifyFlag, 4 progressFlag, 5 body, 6 subject, 7
        // colorHolder.
        switch (localFieldId) {
            case 0:
                // Field id 0 is the whole-value change that observable primitives and fields
                // report; any other id returns false and triggers no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewModelRecipients(fieldId);
            case 2:
                return onChangeViewModelStateVisible(fieldId);
            case 3:
                return onChangeViewModelNotifyFlag(fieldId);
            case 4:
                return onChangeViewModelProgressFlag(fieldId);
            case 5:
                return onChangeViewModelBody(fieldId);
            case 6:
                return onChangeViewModelSubject(fieldId);
            case 7:
                return onChangeViewModelColorHolder(fieldId);
            default:
                return false;
        }
    }

    private MessageCreateBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Positional mapping from slots to the base class fields, for example slot 5 to
        // switchView, 6 to bodyEditText, 4 to subjectEditText, 2 to counterView and 3 to
        // recipientsInput.
        super(bindingComponent, view, (ImageView) objArr[13], (RecyclerView) objArr[14], (SwitchCompat) objArr[5], (ImageView) objArr[11], (EditText) objArr[6], (ImageView) objArr[12], (EditText) objArr[4], (View) objArr[7], (RecyclerView) objArr[8], (TextView) objArr[2], (MultiAutoCompleteTextView) objArr[3]);
        // Replaced at once by invalidateAll with 512, which also causes the listeners to be
        // installed on the first pass.
        this.dirtyFlags = -1;
        this.switchView.setTag(null);
        ((NestedScrollView) objArr[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.bodyEditText.setTag(null);
        this.subjectEditText.setTag(null);
        this.threadDivider.setTag(null);
        this.recipientsList.setTag(null);
        this.counterView.setTag(null);
        this.recipientsInput.setTag(null);
        // Stores this binding on the root under R.id.dataBinding for later lookup from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(MessageCreateViewModel messageCreateViewModel) {
        this.viewModel = messageCreateViewModel;
        synchronized (this) {
            // Every mask in executeBindings includes 256, so a new view model re-reads and
            // re-registers all eight observables.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(24);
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
            // Bit 512 is part of every mask and is the only one that installs the three listeners.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * Each onChange helper follows the same rule: a whole-value change (field id 0) sets that
     * observable's bit and returns true, and other ids are ignored.
     */
    public final boolean onChangeViewModelBody(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeViewModelNotifyFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelColorHolder(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeViewModelProgressFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeViewModelRecipients(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelStateVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelSubject(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Property id 24 matches notifyPropertyChanged in setViewModel.
        if (24 == variableId) {
            setViewModel((MessageCreateViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set their
            // bits again for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageCreateViewModel messageCreateViewModel = this.viewModel;
        String subjectText;
        int color;
        String bodyText;
        int switchVisibility;
        boolean notifyChecked;
        String recipientsText;
        String titleText;
        int threadVisibility;
        // 1023 covers bits 1 to 512; when none is set, every value stays at its default and no
        // view is touched.
        if ((1023 & dirty) != 0) {
            // 769 is 512 | 256 | 1, meaning full invalidation, a new view model or a replyFlag
            // change.
            long replyDirty = dirty & 769;
            if (replyDirty != 0) {
                ObservableBoolean replyFlag;
                if (messageCreateViewModel != null) {
                    replyFlag = messageCreateViewModel.replyFlag;
                } else {
                    replyFlag = null;
                }
                // Registers slot 0 on the current replyFlag, replacing any earlier one; a null
                // value leaves the slot unregistered.
                updateRegistration(0, replyFlag);
                boolean isReply;
                if (replyFlag != null) {
                    isReply = replyFlag.get();
                } else {
                    isReply = false;
                }
                if (replyDirty != 0) {
                    dirty |= isReply ? 2048 : 1024;
                }
                Resources resources;
                int resId;
                // Picks the title: true gives R.string.reply, while false, a null flag or a null
                // view model gives create_message_title. The string is shown in counterView.
                if (isReply) {
                    resources = this.counterView.getResources();
                    resId = R.string.reply;
                } else {
                    resources = this.counterView.getResources();
                    resId = R.string.create_message_title;
                }
                titleText = resources.getString(resId);
            } else {
                titleText = null;
            }
            // 770 is 512 | 256 | 2, for the recipient query.
            if ((dirty & 770) != 0) {
                ObservableField<String> recipientsField;
                if (messageCreateViewModel != null) {
                    recipientsField = messageCreateViewModel.recipientQuery;
                } else {
                    recipientsField = null;
                }
                updateRegistration(1, recipientsField);
                if (recipientsField != null) {
                    recipientsText = recipientsField.get();
                } else {
                    recipientsText = null;
                }
            } else {
                recipientsText = null;
            }
            long visibleDirty = dirty & 772;
            if (visibleDirty != 0) {
                MessageCreateObservable state;
                if (messageCreateViewModel != null) {
                    // The visible flag is read through the object returned by getState, and that
                    // flag is what slot 2 observes.
                    state = messageCreateViewModel.getState();
                } else {
                    state = null;
                }
                ObservableBoolean visible;
                if (state != null) {
                    visible = state.visible;
                } else {
                    visible = null;
                }
                updateRegistration(2, visible);
                boolean isVisible;
                if (visible != null) {
                    isVisible = visible.get();
                } else {
                    isVisible = false;
                }
                if (visibleDirty != 0) {
                    dirty |= isVisible ? 32768 : 16384;
                }
                // A missing view model, state or flag defaults to false, so the switch becomes
                // GONE (8); only a true flag shows it.
                if (!isVisible) {
                    switchVisibility = 8;
                } else {
                    switchVisibility = 0;
                }
            } else {
                switchVisibility = 0;
            }
            // 776 is 512 | 256 | 8, for notifyFlag.
            if ((dirty & 776) != 0) {
                ObservableBoolean notifyFlag;
                if (messageCreateViewModel != null) {
                    notifyFlag = messageCreateViewModel.notifyFlag;
                } else {
                    notifyFlag = null;
                }
                updateRegistration(3, notifyFlag);
                if (notifyFlag != null) {
                    notifyChecked = notifyFlag.get();
                } else {
                    notifyChecked = false;
                }
            } else {
                notifyChecked = false;
            }
            // 784 is 512 | 256 | 16. When progress is true, the thread divider and the recipients
            // list are hidden with GONE (8).
            long progressDirty = dirty & 784;
            if (progressDirty != 0) {
                ObservableBoolean progressFlag;
                if (messageCreateViewModel != null) {
                    progressFlag = messageCreateViewModel.progressFlag;
                } else {
                    progressFlag = null;
                }
                updateRegistration(4, progressFlag);
                boolean inProgress;
                if (progressFlag != null) {
                    inProgress = progressFlag.get();
                } else {
                    inProgress = false;
                }
                if (progressDirty != 0) {
                    dirty |= inProgress ? 8192 : 4096;
                }
                if (inProgress) {
                    threadVisibility = 8;
                } else {
                    threadVisibility = 0;
                }
            } else {
                threadVisibility = 0;
            }
            // 800 is 512 | 256 | 32, for the body.
            if ((dirty & 800) != 0) {
                ObservableField<String> body;
                if (messageCreateViewModel != null) {
                    body = messageCreateViewModel.body;
                } else {
                    body = null;
                }
                updateRegistration(5, body);
                if (body != null) {
                    bodyText = body.get();
                } else {
                    bodyText = null;
                }
            } else {
                bodyText = null;
            }
            // 832 is 512 | 256 | 64, for the subject.
            if ((dirty & 832) != 0) {
                ObservableField<String> subject;
                if (messageCreateViewModel != null) {
                    subject = messageCreateViewModel.subject;
                } else {
                    subject = null;
                }
                updateRegistration(6, subject);
                if (subject != null) {
                    subjectText = subject.get();
                } else {
                    subjectText = null;
                }
            } else {
                subjectText = null;
            }
            // 896 is 512 | 256 | 128. A missing holder yields colour 0.
            if ((dirty & 896) != 0) {
                ObservableInt colorHolder;
                if (messageCreateViewModel != null) {
                    colorHolder = messageCreateViewModel.colorHolder;
                } else {
                    colorHolder = null;
                }
                updateRegistration(7, colorHolder);
                if (colorHolder != null) {
                    color = colorHolder.get();
                } else {
                    color = 0;
                }
            } else {
                color = 0;
            }
        } else {
            switchVisibility = 0;
            threadVisibility = 0;
            titleText = null;
            recipientsText = null;
            subjectText = null;
            notifyChecked = false;
            bodyText = null;
            color = 0;
        }
        if ((dirty & 776) != 0) {
            SwitchCompat switchCompat = this.switchView;
            // setChecked is skipped when the state already matches, so the switch listener is not
            // fired again with the value it just wrote.
            if (switchCompat.isChecked() != notifyChecked) {
                switchCompat.setChecked(notifyChecked);
            }
        }
        // Visibility follows bit 4 independently of the checked state, which follows bit 8.
        if ((dirty & 772) != 0) {
            this.switchView.setVisibility(switchVisibility);
        }
        // The listeners are installed only on full invalidation, not on a view model change. This
        // is enough because they look up this.viewModel each time they fire.
        if ((512 & dirty) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, this.switchListener);
            TextViewBindingAdapter.setTextWatcher(this.bodyEditText, null, null, null, this.bodyListener);
            TextViewBindingAdapter.setTextWatcher(this.subjectEditText, null, null, null, this.subjectListener);
        }
        if ((896 & dirty) != 0) {
            // The background follows colorHolder.
            BindingAdapters.setBackgroundColorValue(this.contentLayout, color);
        }
        if ((dirty & 800) != 0) {
            TextViewBindingAdapter.setText(this.bodyEditText, bodyText);
        }
        if ((832 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.subjectEditText, subjectText);
        }
        if ((784 & dirty) != 0) {
            // Both thread views share one visibility, so they appear and disappear together with
            // progressFlag.
            this.threadDivider.setVisibility(threadVisibility);
            this.recipientsList.setVisibility(threadVisibility);
        }
        if ((dirty & 769) != 0) {
            // The title chosen from replyFlag is written into counterView.
            TextViewBindingAdapter.setText(this.counterView, titleText);
        }
        if ((dirty & 770) != 0) {
            // No listener is installed on recipientsInput here, so this binding carries
            // recipientQuery into the view only.
            TextViewBindingAdapter.setText(this.recipientsInput, recipientsText);
        }
    }
}
