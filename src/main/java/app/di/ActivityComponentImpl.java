/*
 * Acts as Hilt's fragment component builder for one ActivityRetainedComponentImpl, the only state
 * it keeps, and passes that component to each FragmentComponentImpl it builds.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ActivityComponentImpl implements FragmentComponentBuilder {

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(AppComponent singletonCompponent, SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.activityRetainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentImpl fragment(Fragment fragment) {
        // The fragment is not stored, so every fragment component built here comes from the same
        // retained component.
        return this;
    }

    @Override
    public FragmentComponentImpl build() {
        return new FragmentComponentImpl(activityRetainedComponent);
    }
}
