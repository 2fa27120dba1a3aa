/*
 * Declares the message list screen's widgets, a message list and a text input, together with its
 * view-model variable. The constructor reserves two observable slots, which the implementation
 * uses for the view model's refresh flag and input text.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.renretra.ui.messages.list.MessageListViewModel;

public abstract class MessageListBinding extends ViewDataBinding {

  public final RecyclerView messageList;

  public final EditText messageInput;

  public MessageListViewModel viewModel;

  public MessageListBinding(Object _bindingComponent, View _root,
      RecyclerView messageList, EditText messageInput) {
    super(_bindingComponent, _root, 2);
    this.messageList = messageList;
    this.messageInput = messageInput;
  }

  public abstract void setViewModel(MessageListViewModel viewModel);
}
