/*
 * Abstract data-binding base that holds eleven views and a MessageCreateViewModel, leaving
 * setViewModel to a subclass. The 8 passed to super reserves eight local field ids for observables
 * the subclass registers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.renretra.ui.messages.create.MessageCreateViewModel;

public abstract class MessageCreateBinding extends ViewDataBinding {
  public final ImageView attachButton;

  public final RecyclerView attachmentList;

  public final ImageView avatarView;

  public final EditText bodyEditText;

  public final TextView counterView;

  public final View threadDivider;

  public final ImageView imageButton;

  public final SwitchCompat switchView;

  public final MultiAutoCompleteTextView recipientsInput;

  public final RecyclerView recipientsList;

  public final EditText subjectEditText;

  public MessageCreateViewModel viewModel;

  /**
   * Parameter order differs from field order, and some names differ: notifySwitch fills
   * switchView, bodyEdit fills bodyEditText, subjectEdit fills subjectEditText and divider fills
   * threadDivider. A subclass must pass its views in this parameter order.
   */
  public MessageCreateBinding(Object _bindingComponent, View _root, ImageView attachButton,
      RecyclerView attachmentList, SwitchCompat notifySwitch, ImageView avatarView,
      EditText bodyEdit, ImageView imageButton, EditText subjectEdit, View divider,
      RecyclerView recipientsList, TextView counterView,
      MultiAutoCompleteTextView recipientsInput) {
    super(_bindingComponent, _root, 8);
    this.attachButton = attachButton;
    this.attachmentList = attachmentList;
    this.switchView = notifySwitch;
    this.avatarView = avatarView;
    this.bodyEditText = bodyEdit;
    this.imageButton = imageButton;
    this.subjectEditText = subjectEdit;
    this.threadDivider = divider;
    this.recipientsList = recipientsList;
    this.counterView = counterView;
    this.recipientsInput = recipientsInput;
  }

  public abstract void setViewModel(MessageCreateViewModel viewModel);
}
