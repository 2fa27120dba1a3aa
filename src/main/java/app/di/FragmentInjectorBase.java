/*
 * Bundles the Hilt activity-retained component, the activity builder entry point and the
 * retained-lifecycle entry point into one abstract base that SingletonComponentImpl extends.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentInjectorBase implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
