/*
 * Routes two button clicks on the compose screen to the view model, chosen by the action code
 * given at construction. Action 0 calls notifyDone without starting work when the state is done,
 * or when the parsed recipients, subject and body equal the view model's last recorded values.
 * Otherwise it starts CheckForDraftCoroutine. Any other action checks the input, shows one error
 * for no recipients, a missing subject, a missing body or both, and starts SendMessageCoroutine
 * only when all three are present. Both paths read recipients from the text of the recipientsInput
 * field.
 */
package bc;

import android.view.View;

import kotlin.collections.CollectionsKt;
import app.databinding.MessageCreateBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uk.co.renretra.renretra.R;
import uk.co.renretra.ui.messages.create.MessageCreateFragment;
import uk.co.renretra.ui.messages.create.MessageCreateViewModel;

public final class SendMessageClickListener implements View.OnClickListener {
    // Selects which of the two click handlers in onClick runs
    public final int action;
    public final MessageCreateFragment fragment;

    public SendMessageClickListener(MessageCreateFragment messageCreateFragment, int i) {
        this.action = i;
        this.fragment = messageCreateFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MessageCreateFragment owner = this.fragment;
        switch (i) {
            case 0:
                int i2 = MessageCreateFragment.classInitMarker;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                MessageCreateViewModel viewModel = owner.getViewModel();
                String fullTextOfRecipients = ((MessageCreateBinding) owner.binding()).recipientsInput.getText().toString();
                Intrinsics.checkNotNullParameter(fullTextOfRecipients, "fullTextOfRecipients");
                // A non-null done value leads straight to notifyDone, before any recipients are
                // parsed.
                if (viewModel.getState().getDone().getValue() != null) {
                    viewModel.notifyDone();
                    return;
                }
                List<Integer> parseRecipientIds = viewModel.parseRecipientIds(fullTextOfRecipients);
                String subject = viewModel.subject.value;
                // A null subject or body becomes an empty string for the coroutine, but the
                // unchanged check below compares the raw values, which may be null.
                String orEmpty = subject == null ? "" : subject;
                String body = viewModel.body.value;
                String orEmpty2 = body == null ? "" : body;
                // Recipients are compared as their ids joined with ", " and no limit. For ids 4
                // and 9 the text is "4, 9", which must equal lastRecipientsText exactly.
                if (Intrinsics.areEqual(CollectionsKt.joinToString(parseRecipientIds, ", ", "", "", -1, "...", null), viewModel.lastRecipientsText) && Intrinsics.areEqual(subject, viewModel.lastSubject) && Intrinsics.areEqual(body, viewModel.lastBody)) {
                    viewModel.notifyDone();
                    return;
                }
                viewModel.execute(true, new CheckForDraftCoroutine(viewModel, parseRecipientIds, orEmpty, orEmpty2, null));
                return;
            default:
                int i3 = MessageCreateFragment.classInitMarker;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                MessageCreateViewModel viewModel2 = owner.getViewModel();
                String fullTextOfRecipients2 = ((MessageCreateBinding) owner.binding()).recipientsInput.getText().toString();
                Intrinsics.checkNotNullParameter(fullTextOfRecipients2, "fullTextOfRecipients");
                List<Integer> parseRecipientIds2 = viewModel2.parseRecipientIds(fullTextOfRecipients2);
                // An empty parse result stops before the subject and body are checked, so the
                // recipient error takes precedence over the others.
                if (parseRecipientIds2.isEmpty()) {
                    viewModel2.showError(R.string.no_recipients);
                    return;
                }
                String orEmpty3 = viewModel2.subject.value;
                if (orEmpty3 == null) {
                    orEmpty3 = "";
                }
                String orEmpty4 = viewModel2.body.value;
                if (orEmpty4 == null) {
                    orEmpty4 = "";
                }
                // The case where both are empty is tested first, so it gets its own message rather
                // than the subject-only one.
                if (orEmpty3.length() == 0 && orEmpty4.length() == 0) {
                    viewModel2.showError(R.string.no_subject_or_body);
                    return;
                } else if (orEmpty3.length() == 0) {
                    viewModel2.showError(R.string.no_subject);
                    return;
                } else if (orEmpty4.length() == 0) {
                    viewModel2.showError(R.string.no_body);
                    return;
                } else {
                    viewModel2.execute(true, new SendMessageCoroutine(viewModel2, parseRecipientIds2, orEmpty3, orEmpty4, null));
                    return;
                }
        }
    }
}
