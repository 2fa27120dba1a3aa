package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.view.BindingAdapters;
import app.model2.EventStatus;
import app.model2.Lesson;
import uk.co.renretra.renretra.R;

public final class EventItemBindingImpl extends EventItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideLineTime, 7);
  }
  // dirty flags, see the flag mapping below
  public long mDirtyFlags = -1L;

  public EventItemBindingImpl(f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private EventItemBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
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
    k();
  }

  @Override
  public final void k() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    v();
  }

  @Override
  public final boolean h() {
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
    d(20);
    super.v();
  }
  @Override
  public final void setTextColor(Integer TextColor) {
    this.textColor = TextColor;
    synchronized(this) {
      mDirtyFlags |= 4;
    }
    d(13);
    super.v();
  }

  @Override
  public final boolean s(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void e() {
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
                textColorValue = ViewDataBinding.x(textColor);
    }
    if ((dirtyFlags & 0x9L) != 0) {

            if (eventStartTime != null) {
                this.startTimeText.setText(new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(eventStartTime));
            }
            t0.e_2.b(this.titleText, eventRoomName);
            if (eventEndTime != null) {
                this.endTimeText.setText(new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(eventEndTime));
            }
            // status badge: text and background chosen by the lesson status
            if (event != null) {
                EventStatus eventStatus = event.status;
                int statusIndex;
                if (eventStatus == null) {
                    statusIndex = -1;
                } else {
                    statusIndex = BindingAdapters.WhenMappings.$SwitchMap$app$model2$EventStatus[eventStatus.ordinal()];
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
                    statusBackground = b0.a_2.c_2.b(context, statusBackgroundRes);
                }
                this.locationText.setBackground(statusBackground);
            }
            t0.e_2.b(this.detailText, eventTeacherName);
            t0.e_2.b(this.statusText, eventSubjectName);
    }
    if ((dirtyFlags & 0xcL) != 0) {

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
