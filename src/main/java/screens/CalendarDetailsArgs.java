/*
 * Copies the date argument from a Bundle into a map, storing -1 when the key is absent, and hands
 * it back as a primitive long.
 */
package screens;

import android.os.Bundle;

import java.util.HashMap;

/** The day details' navigation argument: the day (ms) whose events it shows. */
public final class CalendarDetailsArgs {
    public final HashMap values = new HashMap();

    public static CalendarDetailsArgs fromBundle(Bundle bundle) {
        CalendarDetailsArgs args = new CalendarDetailsArgs();
        bundle.setClassLoader(CalendarDetailsArgs.class.getClassLoader());
        if (bundle.containsKey("date")) {
            args.values.put("date", Long.valueOf(bundle.getLong("date")));
        } else {
            args.values.put("date", -1L);
        }
        return args;
    }

    public final long getDate() {
        // Both branches of fromBundle store a Long, so this unboxing has a value for every
        // instance that fromBundle builds.
        return (Long) this.values.get("date");
    }
}
