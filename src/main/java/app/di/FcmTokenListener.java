/*
 * Logs each successful token result with the App's tag and writes non-null tokens to a private
 * preferences file named after the package.
 */
package app.di;

import android.content.SharedPreferences;

import app.view.UiUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import uk.co.renretra.App;

// Stores the FCM registration token once fetching it has completed; a failed fetch is ignored
public final class FcmTokenListener implements OnCompleteListener<String> {
    public final App app;

    public FcmTokenListener(App app) {
        this.app = app;
    }

    @Override
    public final void onComplete(Task<String> task) {
        App app = this.app;

        boolean success = task.isSuccessful();
        String tag = app.tag;

        if (success) {
            String token = task.getResult();
            // The log line is written even when the result is null; only the storage step below
            // checks for null.
            UiUtils.logMessage("firebase token = " + token, tag);
            if (token != null) {
                SharedPreferences sharedPrefs = app.getSharedPreferences("uk.co.renretra", 0);
                // Mode 0 is Context.MODE_PRIVATE. apply() updates memory at once and writes to
                // disk in the background; a newer token replaces the old one under the same key.
                sharedPrefs.edit().putString("uk.co.renretra.firebase_token", token).apply();
            }
        }
    }
}
