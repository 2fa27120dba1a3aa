/*
 * Owns the application's Hilt component: it creates AppComponent lazily through an
 * ApplicationComponentManager and injects it once, from onCreate.
 */
package app.di;

import android.app.Application;

import app.database.DatabaseModule;
import app.network.NetworkModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import uk.co.renretra.App;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager;
    public boolean injected;

    public BaseApplication() {
        this.injected = false;
        // The supplier runs only when the manager first needs the component, which is after
        // construction. It gives the component this application as its context module, along with
        // new database and network modules.
        componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                return new AppComponent(new ApplicationContextModule(BaseApplication.this), new DatabaseModule(), new NetworkModule());
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes a repeated onCreate call skip injection. Injecting before
        // super.onCreate() means the component already exists and is injected when the framework's
        // onCreate runs.
        if (!injected){
            injected = true;
            ApplicationInjector injector = (ApplicationInjector) generatedComponent();
            // Fails unless this application is the App
            App app = (App) this;
            injector.inject();
        }
        super.onCreate();
    }
}
