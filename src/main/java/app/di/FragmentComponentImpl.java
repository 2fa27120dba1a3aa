/*
 * A fragment-level component that holds the activity-retained component it was built from and asks
 * that component for the Hilt view-model factory. Its three injectors are empty.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** The fragment component: the fragments have no injected fields, so the injectors do nothing. */
public final class FragmentComponentImpl extends FragmentComponentBase {
    public final ActivityRetainedComponentImpl activityComponent;

    public FragmentComponentImpl(ActivityRetainedComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The fragment's view models are resolved with the activity-retained component's factory.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectHomeFragment() {
    }

    @Override
    public void inject() {
    }

    @Override
    public void injectLoginFragment() {
    }
}
