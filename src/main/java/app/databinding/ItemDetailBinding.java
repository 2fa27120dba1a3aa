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
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @Bindable
  public MessageListEntry item;

  public ItemDetailBinding(Object _bindingComponent, View _root,
      TextView titleText, CircleImageView avatarView, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.avatarView = avatarView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public abstract void setItem(@Nullable MessageListEntry item);

}
