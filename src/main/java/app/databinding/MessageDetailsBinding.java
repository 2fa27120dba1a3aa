package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.renretra.ui.messages.details.MessageDetailsViewModel;

public abstract class MessageDetailsBinding extends ViewDataBinding {

  @NonNull
  public final HomeworkItemBaseBinding includedBinding;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final CircleImageView senderAvatar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView readIcon;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView recipientText;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView footerText;

  @Bindable
  public MessageDetailsViewModel viewModel;

  public MessageDetailsBinding(Object _bindingComponent, View _root,
      HomeworkItemBaseBinding includedBinding, RecyclerView messageList, TextView senderName,
      CircleImageView senderAvatar, ImageView statusIcon, TextView timeText, ImageView readIcon,
      TextView subjectText, TextView bodyText, TextView dateText, TextView recipientText,
      ImageView starIcon, ImageView deleteIcon, View divider, RecyclerView attachmentList,
      TextView countText, TextView footerText) {
    super(_bindingComponent, _root, 6);
    this.includedBinding = includedBinding;
    this.messageList = messageList;
    this.senderName = senderName;
    this.senderAvatar = senderAvatar;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
    this.readIcon = readIcon;
    this.subjectText = subjectText;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.recipientText = recipientText;
    this.starIcon = starIcon;
    this.deleteIcon = deleteIcon;
    this.divider = divider;
    this.attachmentList = attachmentList;
    this.countText = countText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable MessageDetailsViewModel viewModel);

}
