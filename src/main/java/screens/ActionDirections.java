/*
 * Builds the Bundle for one navigation action from a public map, supplying -1 when no eventId was
 * put.
 */
package screens;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uk.co.renretra.renretra.R;

/** From the day details to an event's details, with its eventId. */
public final class ActionDirections implements NavDirections {
    /**
     * This is a raw map, so whatever is put under eventId must be an Integer, or the cast in
     * getArguments throws ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("eventId")) {
            result.putInt("eventId", ((Integer) arguments.get("eventId")).intValue());
        } else {
            result.putInt("eventId", -1);
        }
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_calendarDetailsFragment_to_calendarEventDetailsFragment;
    }
}
