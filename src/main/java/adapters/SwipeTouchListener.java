/*
 * Flips a row's enabled flag when a touch is released and reports the new state to the adapter.
 * The flag is set on the binding first. The same state then goes to two adapter callbacks: one
 * gets the item's list index and one gets its priority.
 */
package adapters;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.ProfileBaseBinding;
import app.model2.Message;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeTouchListener implements View.OnTouchListener {

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    MessageAdapter adapter = this.adapter;
    ProfileBaseBinding binding = this.binding;
    Message item = this.item;

    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(binding, "$binding");
    Intrinsics.checkNotNullParameter(item, "$item");
    Intrinsics.checkNotNull(event);

    if (event.getAction() == MotionEvent.ACTION_UP) {
      boolean isChecked;
      // A null enabled value is not TRUE, so it turns into true.
      if (!Intrinsics.areEqual(binding.enabled, Boolean.TRUE)) isChecked = true;
      else isChecked = false;

      binding.setEnabled(isChecked);
      // The index is looked up at release time, so it reflects the item's current position in the
      // adapter's items.
      adapter.onReadToggle.invoke(adapter.items.indexOf(item), isChecked);
      adapter.onStarToggle.invoke(item.priority, isChecked);
    }
    // Every event is consumed, including those that change nothing.
    return true;
  }

  public SwipeTouchListener(MessageAdapter adapter, ProfileBaseBinding binding, Message item) {
    this.adapter = adapter;
    this.binding = binding;
    this.item = item;
  }

  public final MessageAdapter adapter;
  public final ProfileBaseBinding binding;
  public final Message item;
}
