/*
 * Gathers into one abstract type the Hilt interfaces an activity-retained component must
 * implement: the view-model factory entry point, the fragment builder entry point, the activity
 * component, and the app's ActivityEntryPoint.
 */
package app.di;

import app.main.ActivityEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityInjectorBase implements DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityEntryPoint, ActivityComponent {
}
