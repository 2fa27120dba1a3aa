/*
 * Implements Hilt's activity-retained component builder by holding the application's AppComponent
 * and wrapping it in a new SingletonComponentImpl on every build call.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class ActivityComponentHolder implements ActivityRetainedComponentBuilder {
    public ActivityComponentHolder(AppComponent component) {
        this.singletonComponent = component;
    }

    public final AppComponent singletonComponent;

    @Override
    public SingletonComponentImpl build() {
        return new SingletonComponentImpl(singletonComponent);
    }
}
