/*
 * Declares the binding contract for a message details screen. It holds an included
 * HomeworkItemBaseBinding, two RecyclerViews, sender and avatar views, status, read, star and
 * action icons, several text views and a divider, plus a nullable MessageDetailsViewModel.
 * Concrete subclasses store the model through setViewModel.
 */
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

  /**
   * Holds the included layout's own binding object, not a view, so its views are reached through
   * it.
   */
  @NonNull
  public final HomeworkItemBaseBinding additionalInfo;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView senderText;

  @NonNull
  public final CircleImageView avatarView;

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
  public final TextView recipientsText;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final View threadDivider;

  @NonNull
  public final RecyclerView threadList;

  @NonNull
  public final TextView outgoingLabel;

  @NonNull
  public final TextView titleText;

  @Bindable
  public MessageDetailsViewModel viewModel;

  /**
   * Only argument position links parameters to fields. For example, deleteIcon becomes actionIcon,
   * divider becomes threadDivider, attachmentList becomes threadList, countText becomes
   * outgoingLabel and footerText becomes titleText, so callers must keep this order.
   */
  public MessageDetailsBinding(Object _bindingComponent, View _root,
      HomeworkItemBaseBinding includedBinding, RecyclerView messageList, TextView senderName,
      CircleImageView senderAvatar, ImageView statusIcon, TextView timeText, ImageView readIcon,
      TextView subjectText, TextView bodyText, TextView dateText, TextView recipientText,
      ImageView starIcon, ImageView deleteIcon, View divider, RecyclerView attachmentList,
      TextView countText, TextView footerText) {
    // The base class is told this binding has 6 local observable slots to register.
    super(_bindingComponent, _root, 6);
    this.additionalInfo = includedBinding;
    this.messageList = messageList;
    this.senderText = senderName;
    this.avatarView = senderAvatar;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
    this.readIcon = readIcon;
    this.subjectText = subjectText;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.recipientsText = recipientText;
    this.starIcon = starIcon;
    this.actionIcon = deleteIcon;
    this.threadDivider = divider;
    this.threadList = attachmentList;
    this.outgoingLabel = countText;
    this.titleText = footerText;
  }

  /**
   * Accepts null, which leaves the bindable viewModel field empty.
   */
  public abstract void setViewModel(@Nullable MessageDetailsViewModel viewModel);

}
