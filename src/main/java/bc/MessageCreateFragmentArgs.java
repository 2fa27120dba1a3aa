/*
 * Holds the three arguments of the message-compose screen, read from a Bundle into a map with
 * defaults. fromBundle fills all three keys, using -1 for both ids and false for draft when a key
 * is absent, so the typed getters find a value for every object built that way. The aliases from,
 * getMessageId, isDraft and getPage forward to fromBundle and the three getters. equals, hashCode
 * and toString compare, hash and print the three values.
 */
package bc;

import android.os.Bundle;

import java.util.HashMap;

public final class MessageCreateFragmentArgs {
    public final HashMap values = new HashMap();

    public static MessageCreateFragmentArgs fromBundle(Bundle bundle) {
        MessageCreateFragmentArgs messageCreateFragmentArgs = new MessageCreateFragmentArgs();
        bundle.setClassLoader(MessageCreateFragmentArgs.class.getClassLoader());
        // A key that is present is read as it stands, so an explicit -1 and a missing key give
        // equal objects.
        if (bundle.containsKey("replyMessageId")) {
            messageCreateFragmentArgs.values.put("replyMessageId", Integer.valueOf(bundle.getInt("replyMessageId")));
        } else {
            messageCreateFragmentArgs.values.put("replyMessageId", -1);
        }
        if (bundle.containsKey("messageJoinId")) {
            messageCreateFragmentArgs.values.put("messageJoinId", Integer.valueOf(bundle.getInt("messageJoinId")));
        } else {
            messageCreateFragmentArgs.values.put("messageJoinId", -1);
        }
        if (bundle.containsKey("draft")) {
            messageCreateFragmentArgs.values.put("draft", Boolean.valueOf(bundle.getBoolean("draft")));
        } else {
            messageCreateFragmentArgs.values.put("draft", Boolean.FALSE);
        }
        return messageCreateFragmentArgs;
    }

    public final boolean getDraft() {
        return (Boolean) this.values.get("draft");
    }

    public final int getMessageJoinId() {
        return (Integer) this.values.get("messageJoinId");
    }

    public final int getReplyMessageId() {
        return (Integer) this.values.get("replyMessageId");
    }

    // The compose screen's names: the message replied to or the draft, the message whose details fill in the reply
    public static MessageCreateFragmentArgs from(Bundle bundle) {
        return fromBundle(bundle);
    }

    public final int getMessageId() {
        return getReplyMessageId();
    }

    public final boolean isDraft() {
        return getDraft();
    }

    public final int getPage() {
        return getMessageJoinId();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MessageCreateFragmentArgs messageCreateFragmentArgs = (MessageCreateFragmentArgs) object;
        // Because fromBundle puts all three keys, the containsKey comparisons only differ for maps
        // filled another way; the value checks decide the result.
        if (this.values.containsKey("replyMessageId") != messageCreateFragmentArgs.values.containsKey("replyMessageId") || getReplyMessageId() != messageCreateFragmentArgs.getReplyMessageId() || this.values.containsKey("messageJoinId") != messageCreateFragmentArgs.values.containsKey("messageJoinId") || getMessageJoinId() != messageCreateFragmentArgs.getMessageJoinId() || this.values.containsKey("draft") != messageCreateFragmentArgs.values.containsKey("draft") || getDraft() != messageCreateFragmentArgs.getDraft()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: replyMessageId 5, messageJoinId -1 and draft true give ((5+31)*31 - 1)*31 + 1 =
        // 1115*31 + 1 = 34566.
        return ((((getReplyMessageId() + 31) * 31) + getMessageJoinId()) * 31) + (getDraft() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MessageCreateFragmentArgs{replyMessageId=" + getReplyMessageId() + ", messageJoinId=" + getMessageJoinId() + ", draft=" + getDraft() + "}";
    }

}
