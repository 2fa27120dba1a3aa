package app.di;

import android.app.Application;

import uk.co.renretra.App;

public abstract class BaseApplication extends Application implements a8.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager;
    public boolean injected;

    public BaseApplication() {
        this.injected = false;
        componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});
    }

    @Override
    public final Object f() {
        return componentManager.f();
    }

    @Override
    public void onCreate() {
        if (!injected){
            injected = true;
            ApplicationInjector injector = (ApplicationInjector) f();
            // Fails unless this application is the App
            App app = (App) this;
            injector.inject();
        }
        super.onCreate();
    }
}
