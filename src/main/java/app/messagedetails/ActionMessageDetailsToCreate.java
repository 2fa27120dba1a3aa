/*
 * Describes one navigation from the message details screen to the message create screen, carrying
 * up to four optional arguments in a mutable map. Callers fill `arguments` directly by key.
 * getArguments turns the map into a Bundle and supplies a default for each key that is not set,
 * and the typed getters read the same map with the same defaults. equals tells apart a key that
 * was set from one left to its default, while hashCode uses only the resolved values.
 */
package app.messagedetails;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uk.co.renretra.renretra.R;

public final class ActionMessageDetailsToCreate implements NavDirections {
    /**
     * Keyed by argument name. Values must be Boolean for replyMode and draft and Integer for
     * replyMessageId and messageJoinId, or the casts in the getters and getArguments throw
     * ClassCastException. The map is public, so callers add entries after construction.
     */
    public final HashMap arguments;

    public ActionMessageDetailsToCreate() {
        this.arguments = new HashMap();
    }

    /**
     * Always writes all four keys. For example, a map holding only replyMessageId=7 yields
     * replyMode=true, replyMessageId=7, messageJoinId=-1 and draft=false.
     */
    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        HashMap arguments = this.arguments;
        if(arguments.containsKey("replyMode")) {
            result.putBoolean("replyMode", ((Boolean) arguments.get("replyMode"))
                    .booleanValue());
        } else {
            result.putBoolean("replyMode", true);
        }

        if(arguments.containsKey("replyMessageId")) {
            result.putInt("replyMessageId", ((Integer) arguments.get("replyMessageId"))
                    .intValue());
        } else {
            result.putInt("replyMessageId", -1);
        }

        if(arguments.containsKey("messageJoinId")) {
            result.putInt("messageJoinId", ((Integer) arguments.get("messageJoinId"))
                    .intValue());
        } else {
            result.putInt("messageJoinId", -1);
        }

        if(arguments.containsKey("draft")) {
            result.putBoolean("draft", ((Boolean) arguments.get("draft"))
                    .booleanValue());
        } else {
            result.putBoolean("draft", false);
        }


        return result;
    }

    @Override
    public final int getActionId() {

        // The NavController uses this id to find the navigation action to perform.
        return R.id.action_messageDetailsFragment_to_messageCreateFragment;
    }

    /**
     * Each getter falls back to the same default as getArguments, so reading a value and bundling
     * it agree. A key mapped to null fails when it is unboxed.
     */
    public final boolean getReplyMode() {
        return this.arguments.containsKey("replyMode") ? (Boolean) this.arguments.get("replyMode") : true;
    }

    public final int getReplyMessageId() {
        return this.arguments.containsKey("replyMessageId") ? (Integer) this.arguments.get("replyMessageId") : -1;
    }

    public final int getMessageJoinId() {
        return this.arguments.containsKey("messageJoinId") ? (Integer) this.arguments.get("messageJoinId") : -1;
    }

    public final boolean getDraft() {
        return this.arguments.containsKey("draft") ? (Boolean) this.arguments.get("draft") : false;
    }
    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }else {
            if(object != null) {
                Class objectClass = object.getClass();
                if(ActionMessageDetailsToCreate.class == objectClass) {
                    ActionMessageDetailsToCreate other = (ActionMessageDetailsToCreate)object;
                    HashMap tempArguments = this.arguments;
                    // Presence is compared before value. An action with replyMode set explicitly
                    // to true is therefore unequal to one that relies on the default true.
                    if(tempArguments.containsKey("replyMode") != other.arguments.containsKey("replyMode")) {
                        return false;
                    }

                    if(this.getReplyMode() != other.getReplyMode()) {
                        return false;
                    }

                    if(tempArguments.containsKey("replyMessageId") != other.arguments.containsKey("replyMessageId")) {
                        return false;
                    }

                    if(this.getReplyMessageId() != other.getReplyMessageId()) {
                        return false;
                    }

                    if(tempArguments.containsKey("messageJoinId") != other.arguments.containsKey("messageJoinId")) {
                        return false;
                    }

                    if(this.getMessageJoinId() != other.getMessageJoinId()) {
                        return false;
                    }

                    if(tempArguments.containsKey("draft") != other.arguments.containsKey("draft")) {
                        return false;
                    }

                    if(this.getDraft() != other.getDraft()) {
                        return false;
                    }

                    return true;
                }

            }
            return false;
        }
    }

    /**
     * Built only from resolved values, so two actions that differ only in which keys were set may
     * share a hash. Actions that are equal always hash alike.
     */
    @Override
    public final int hashCode() {
        int result = 1;
        result = result * 31 + (this.getReplyMode() ? 1 : 0);
        result = result * 31 + this.getReplyMessageId();
        result = result * 31 + this.getMessageJoinId();
        result = result * 31 + (this.getDraft() ? 1 : 0);
        result = result * 31 + 2131361867;
        return result;
    }

    @Override
    public final String toString(){
        // Prints resolved values, so an absent key shows as its default.
        return ("ActionMessageDetailsFragmentToMessageCreateFragment(actionId=" + 2131361867 + "){replyMode=" + this.getReplyMode() + ", replyMessageId=" + this.getReplyMessageId() + ", messageJoinId=" + this.getMessageJoinId() + ", draft=" + this.getDraft() + "}");
    }
}
