/*
 * Implements Hilt's activity component builder: it carries the AppComponent and
 * SingletonComponentImpl and, on build, wraps both in a new ActivityRetainedComponentImpl.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class FragmentComponentBuilder implements ActivityComponentBuilder {
    public FragmentComponentBuilder(AppComponent singletonComponent, SingletonComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public final AppComponent singletonComponent;
    public final SingletonComponentImpl activityRetainedComponent;

    @Override
    public FragmentComponentBuilder activity(Activity activity) {
        // The activity is not stored; each built component depends only on the two constructor
        // values.
        return this;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
