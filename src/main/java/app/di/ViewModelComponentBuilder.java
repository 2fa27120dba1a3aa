/*
 * Collects the inputs for one view-model component and builds a ViewModelFactoryImpl from the
 * AppComponent, the SingletonComponentImpl and the last SavedStateHandle it was given.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public ViewModelComponentBuilder(AppComponent singletonComponent, SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = singletonComponentImpl;
    }

    public final AppComponent singletonComponent;
    public final SingletonComponentImpl activityRetainedComponent;
    /**
     * Stays null until savedStateHandle is called. build passes whatever this field holds, so
     * calling build first yields a factory without a handle.
     */
    public SavedStateHandle savedStateHandle;

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // The lifecycle argument is not kept.
        return this;
    }

    @Override
    public ViewModelFactoryImpl build() {
        return new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
}
