/*
 * Handles touches in one of two modes, chosen by kind. In kind 0 the view field holds a message
 * adapter, and a finger release reports the message's priority, locked and score values. In any
 * other kind the view field is a TextView, and a release is hit-tested against its left and right
 * padding strips to tell which side was touched. The listener returns true for every event, which
 * consumes the whole gesture, so a side hit calls performClick itself.
 */
package adapters;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.model2.Message;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTouchListener implements View.OnTouchListener {

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    switch (kind) {
      case 0:
        MessageAdapter adapter = (MessageAdapter) this.view;
        Message item = (Message) this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNull(event);

        // Only ACTION_UP fires the callback; down and move events are consumed without effect.
        if (event.getAction() == MotionEvent.ACTION_UP) adapter.onMessageAction.invoke(item.priority, item.locked, item.score);
        return true;

      default:
        TextView textView = (TextView) this.view;
        Function1 onClicked = (Function1) this.item;
        Intrinsics.checkNotNullParameter(textView, "$this_onDrawableClick");
        Intrinsics.checkNotNullParameter(onClicked, "$onClicked");
        if (event.getAction() == MotionEvent.ACTION_UP) {
          // The total left padding includes the start drawable. With 48 px of padding, a release
          // at x = 30 reports false.
          if (event.getX() <= textView.getTotalPaddingLeft()) {
            onClicked.invoke(false);
            textView.performClick();
          } else if (event.getX() >= textView.getWidth() - textView.getTotalPaddingRight()) {
            onClicked.invoke(true);
            textView.performClick();
          }
        }
        return true;
    }
  }

  /**
   * Depending on kind, view holds either the adapter or the TextView, and item holds either the
   * message or the handler.
   */
  public ItemTouchListener(Object view, int kind, Object item) {
    this.kind = kind;
    this.view = view;
    this.item = item;
  }

  // A drawable click on a text view (kind 1): the handler takes whether the end drawable was touched
  public ItemTouchListener(Object view, int kind, Function1<? super Boolean, kotlin.Unit> onClicked) {
    this(view, kind, (Object) onClicked);
  }

  public final Object view;
  public final Object item;
  public final int kind;
}
