/*
 * Declares the binding contract for a list row showing a MessageListEntry: a title, a circular
 * avatar and four more text views. Concrete subclasses store the item through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model2.MessageListEntry;

public abstract class ItemDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView recipientsText;

  @NonNull
  public final TextView timeText;

  @Bindable
  public MessageListEntry item;

  /**
   * Fields are filled by position, so firstText, secondText, thirdText and fourthText become
   * dateText, previewText, recipientsText and timeText. Callers must pass the views in that order.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root,
      TextView titleText, CircleImageView avatarView, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    // The base class is told this binding has 0 local observable slots.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.avatarView = avatarView;
    this.dateText = firstText;
    this.previewText = secondText;
    this.recipientsText = thirdText;
    this.timeText = fourthText;
  }

  /**
   * Accepts null; the entry is kept in the bindable item field.
   */
  public abstract void setItem(@Nullable MessageListEntry item);

}
