/*
 * Supplies activity component builders over the shared AppComponent and holds one retained
 * lifecycle object for as long as this instance lives.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonComponentImpl extends FragmentInjectorBase {

    /**
     * Each get() returns a new RetainedLifecycleImpl; the single-instance behaviour comes from the
     * DoubleCheck wrapper applied in the constructor.
     */
    public static final class ViewModelLifecycleProvider<T> implements Provider<T> {

        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    public final AppComponent singletonComponent;
    public final SingletonComponentImpl selfRef = this;

    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public SingletonComponentImpl(AppComponent component) {
        this.singletonComponent = component;
        // DoubleCheck caches the first result, so every getActivityRetainedLifecycle call on this
        // instance returns the same lifecycle object, while separate instances get separate ones.
        this.lifecycleProvider = DoubleCheck.provider(new ViewModelLifecycleProvider<>());
    }

    @Override
    public final FragmentComponentBuilder activityComponentBuilder() {
        return new FragmentComponentBuilder(singletonComponent, selfRef);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }
}
