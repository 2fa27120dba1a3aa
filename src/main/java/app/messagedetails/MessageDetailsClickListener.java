/*
 * Handles clicks on the message details screen, with one listener instance per button, selected by
 * index. Index 0 forwards to the fragment's primary action. Any other index opens the message
 * create screen and reads the view model's current thread to fill the reply message id and the
 * message join id. replyMode and draft are left at their defaults of true and false.
 */
package app.messagedetails;

import android.view.View;

import java.util.HashMap;

import app.model2.DiscussionThread;
import app.model2.Message;
import app.model2.Notice;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import androidx.navigation.fragment.NavHostFragment;

import uk.co.renretra.ui.messages.details.MessageDetailsFragment;

public final class MessageDetailsClickListener implements View.OnClickListener {

    /**
     * 0 selects the primary action; any other value selects reply navigation.
     */
    public final int index;
    public final MessageDetailsFragment fragment;

    public MessageDetailsClickListener(final MessageDetailsFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index){
            case 0: {
                this.fragment.onPrimaryActionClicked();
                return;
            }

            default: {
                int replyMessageId = -1;
                NavController navController = NavHostFragment.findNavController(this.fragment);
                ActionMessageDetailsToCreate action = new ActionMessageDetailsToCreate();
                DiscussionThread thread = this.fragment.getViewModel().thread.get();
                ActionMessageDetailsToCreate actionMessageDetailsToCreate = action;

                // With no thread or no discussion the id stays -1, the same value the action
                // reports when the key is absent. For a discussion whose id is 42, the action
                // carries replyMessageId=42.
                if (thread != null) {
                    Notice tempNotice = thread.discussion;
                    if(tempNotice != null) {
                        replyMessageId = tempNotice.getId();
                    } else {
                        replyMessageId = -1;
                    }
                }

                HashMap actionArguments = (HashMap) ((ActionMessageDetailsToCreate)actionMessageDetailsToCreate).arguments;
                int id = replyMessageId;
                actionArguments.put("replyMessageId", Integer.valueOf(id));

                DiscussionThread tempThread = this.fragment.getViewModel().thread.get();
                // Taken from the discussion's priority field, and -1 when the thread or its
                // discussion is missing.
                int messageJoinId = -1;
                if(tempThread != null) {
                    Message access = tempThread.discussion;
                    if(access != null) {
                        messageJoinId = access.priority;
                    }
                }

                actionArguments.put("messageJoinId", Integer.valueOf(messageJoinId));
                // Both arguments are put before navigating, because the controller reads the
                // action's map through getArguments during navigate.
                navController.navigate((NavDirections)actionMessageDetailsToCreate);
                return;
            }
        }
    }
}
