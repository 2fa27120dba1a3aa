/*
 * Adds Hilt dependency injection to a data-binding fragment. It lazily builds one component
 * manager per fragment, wraps the fragment's context and layout inflater in a Hilt context
 * wrapper, and injects once on the first attach. Each onAttach overload initializes the wrapper
 * first. Then, guarded by the injected flag, it casts the generated component to FragmentInjector
 * and calls inject. getContext returns the same wrapper, and the view model factory comes from
 * Hilt's fragment factories.
 */
package app.messagedetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import component.GeneratedComponent;
import contextutil.ContextUtils;
import ui.base.BaseFragment;
import ui.base.BaseState;
import ui.base.BaseViewModel;
import util.CursorHelper;
import viewmodel.HiltViewModelFactories;

import uk.co.renretra.ui.messages.details.MessageDetailsFragment;

public abstract class HiltFragmentBase<DataBinding extends ViewDataBinding, VS extends BaseState, VM extends BaseViewModel<VS>> extends BaseFragment<
        DataBinding,
        VS,
        VM
        > implements GeneratedComponent {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // Re-attaching is allowed only to the activity the existing wrapper belongs to. A wrapper
        // left over from a different activity fails this check.
        CursorHelper.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeContext();
        // The flag makes injection run once per instance, even if attach happens more than once.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Fails fast if this base is used by any other fragment.
            MessageDetailsFragment fragment = (MessageDetailsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Fails fast if this base is used by any other fragment.
            MessageDetailsFragment fragment = (MessageDetailsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so the views it inflates see the Hilt context wrapper.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only once. Later calls keep the first context, which the activity check
     * in onAttach compares against.
     */
    public final void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            contextReady = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null. In that case this returns null unless
        // contextReady was set true by an earlier initializeContext.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    /**
     * Passes the default factory to HiltViewModelFactories, which returns the factory used for
     * this fragment's view models.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
