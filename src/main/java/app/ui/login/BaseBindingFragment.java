/*
 * Base fragment that wires the login screen into Hilt injection. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context in a FragmentContextWrapper, and injects
 * the LoginFragment on first attach. The wrapped context is returned from getContext and used to
 * clone the layout inflater, so views inflated by the fragment see the component context. Either
 * onAttach overload may run; both create the wrapper before injecting, and the injected flag stops
 * a later call from injecting again. The default view-model factory is wrapped so view models are
 * created through the Hilt factories.
 */
package app.ui.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.base.BaseFragment;
import ui.base.BaseState;
import ui.base.BaseViewModel;
import component.GeneratedComponent;
import contexts.ContextUtils;
import factories.HiltViewModelFactories;
import util.CursorHelper;

import uk.co.renretra.ui.log_in.LoginFragment;

public abstract class BaseBindingFragment<DataBinding extends ViewDataBinding, VS extends BaseState,
        VM extends BaseViewModel<VS>> extends BaseFragment<DataBinding, VS, VM> implements GeneratedComponent {
    /**
     * Built at most once by generatedComponent; volatile so a thread taking the unlocked null
     * check sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from ContextUtils.checkContext when the wrapper is built; while false and the base
     * context is null, getContext returns null.
     */
    public boolean contextChecked;
    public boolean injected = false;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A first attach passes because no wrapper exists yet; a later attach to a different
        // activity than the one the wrapper came from fails this check.
        CursorHelper.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        // Inject the fragment's dependencies only once
        if (!injected) {
            injected = true;
            LoginFragmentComponent component = (LoginFragmentComponent) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            component.injectLoginFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Inject the fragment's dependencies only once
        if (!injected) {
            injected = true;
            LoginFragmentComponent component = (LoginFragmentComponent) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            component.injectLoginFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a manager.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextChecked = ContextUtils.checkContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and contextChecked is still false, so null is
        // returned rather than wrapping a null context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
