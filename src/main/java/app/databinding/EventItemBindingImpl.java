/*
 * Binds one lesson row. setEvent marks bit 0x1, setTextColor marks bit 0x4 and invalidateAll sets
 * 0x8; bit 0x2 has no setter here. executeBindings takes and clears these bits under the lock,
 * fills the text views from the lesson when 0x9 matches and colors two texts when 0xc matches. The
 * status badge's text and background are picked from the lesson's status ordinal.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.view.BindingAdapters;
import app.model2.EventStatus;
import app.model2.Lesson;
import uk.co.renretra.renretra.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;

public final class EventItemBindingImpl extends EventItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // guideLineTime has no binding tag, so it is found by id at slot 7, and no field keeps it.
    sViewsWithIds.put(R.id.guideLineTime, 7);
  }
  // dirty flags, see the flag mapping below
  public long mDirtyFlags = -1L;

  public EventItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private EventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.startTimeText.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    this.endTimeText.setTag(null);
    this.locationText.setTag(null);
    this.detailText.setTag(null);
    this.statusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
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
  public final void setEvent(Lesson Event) {
    this.event = Event;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public final void setTextColor(Integer TextColor) {
    this.textColor = TextColor;
    synchronized(this) {
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 20 and 13 match the ones the two setters pass to notifyPropertyChanged; any other id
        // is refused with false.
        if (20 == variableId) {
            setEvent((Lesson) variable);
        } else if (13 == variableId) {
            setTextColor((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Lesson event = this.event;
    Drawable statusBackground = null;
    java.util.Date eventEndTime = null;
    java.lang.String eventRoomName = null;
    java.lang.String eventSubjectName = null;
    java.util.Date eventStartTime = null;
    java.lang.String eventTeacherName = null;
    int textColorValue = 0;

    if ((dirtyFlags & 0x9L) != 0) {

                // A null lesson leaves every value null, which clears both time texts and sets
                // null text on the title, detail and status views.
                if (event != null) {
                    // read event.startTime
                    eventStartTime = event.startTime;
                    // read event.roomName
                    eventRoomName = event.roomName;
                    // read event.endTime
                    eventEndTime = event.endTime;
                    // read event.subjectName
                    eventSubjectName = event.subjectName;
                    // read event.teacherName
                    eventTeacherName = event.teacherName;
                }
    }

    if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(textColor)
                textColorValue = ViewDataBinding.safeUnbox(textColor);
    }
    if ((dirtyFlags & 0x9L) != 0) {

            if (eventStartTime != null) {
                // Uses a fixed English pattern, so a time such as 14:05 reads 2:05 PM whatever the
                // device locale; a new formatter is built on each pass.
                this.startTimeText.setText(new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(eventStartTime));
            } else {
                this.startTimeText.setText(null);
            }
            // The room name goes to titleText, the teacher to detailText and the subject to
            // statusText, while locationText holds the status badge.
            TextViewBindingAdapter.setText(this.titleText, eventRoomName);
            if (eventEndTime != null) {
                this.endTimeText.setText(new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(eventEndTime));
            } else {
                this.endTimeText.setText(null);
            }
            // status badge: text and background chosen by the lesson status
            if (event != null) {
                // The badge is only touched for a non-null lesson, so with a null lesson the
                // location text keeps its previous text and background.
                EventStatus eventStatus = event.getDetails();
                int statusIndex;
                if (eventStatus == null) {
                    statusIndex = -1;
                } else {
                    // Shifting the ordinal by one leaves -1 for a null status. Index 1 is the
                    // first enum constant and index 2 the second, and every other value, -1
                    // included, selects no text and no background.
                    statusIndex = eventStatus.ordinal() + 1;
                }
                Integer statusTextRes;
                Integer statusBackgroundRes;
                if (statusIndex == 1) {
                    statusTextRes = R.string.now;
                    statusBackgroundRes = R.drawable.rect_round_green_fill;
                } else if (statusIndex == 2) {
                    statusTextRes = R.string.next;
                    statusBackgroundRes = R.drawable.rect_round_orange_fill;
                } else {
                    statusTextRes = null;
                    statusBackgroundRes = null;
                }
                String statusString;
                if (statusTextRes != null) {
                    statusString = this.locationText.getContext().getString(statusTextRes);
                } else {
                    statusString = null;
                }
                this.locationText.setText(statusString);
                if (statusBackgroundRes != null) {
                    Context context = this.locationText.getContext();
                    statusBackground = ContextCompat.getDrawable(context, statusBackgroundRes);
                }
                // statusBackground starts null and is only filled for the two known statuses, so
                // any other status removes the background.
                this.locationText.setBackground(statusBackground);
            }
            TextViewBindingAdapter.setText(this.detailText, eventTeacherName);
            TextViewBindingAdapter.setText(this.statusText, eventSubjectName);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Only the end time and detail texts take this color; the other texts keep their own.
        this.endTimeText.setTextColor(textColorValue);
        this.detailText.setTextColor(textColorValue);
    }
  }
    @Override
    public final void resetState() {
    }
}
// flag mapping
//   flag 0 (0x1L): event
//   flag 2 (0x4L): textColor
//   flag 3 (0x8L): null
// flag mapping end
