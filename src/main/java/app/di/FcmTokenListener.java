package app.di;

import android.content.SharedPreferences;

import app.view.UiUtils;
import uk.co.renretra.App;

// Stores the FCM registration token once fetching it has completed; a failed fetch is ignored
public final class FcmTokenListener implements o4.c_2 {
    public final App app;

    public FcmTokenListener(App app) {
        this.app = app;
    }

    @Override
    public final void a(o4.g_2 task) {
        App app = this.app;

        boolean success = task.n();
        String tag = app.tag;

        if (success) {
            String token = (String) task.j();
            UiUtils.logMessage("firebase token = " + token, tag);
            if (token != null) {
                SharedPreferences sharedPrefs = app.getSharedPreferences("uk.co.renretra", 0);
                sharedPrefs.edit().putString("uk.co.renretra.firebase_token", token).apply();
            }
        }
    }
}
