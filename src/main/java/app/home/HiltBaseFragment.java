/*
 * Adds Hilt wiring to BaseFragment. On attach it wraps the fragment's context, lazily builds a
 * FragmentComponentManager, and casts its component to FragmentInjector to run injectHomeFragment
 * once per instance. After that, getContext and the layout inflater hand out the wrapper instead
 * of the plain context. The default ViewModel factory is routed through HiltViewModelFactories.
 * Each onAttach calls initContextWrapper before injecting, so the wrapper exists before the
 * component is asked for.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseFragment;
import ui.base.BaseState;
import ui.base.BaseViewModel;
import component.GeneratedComponent;
import context.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import uk.co.renretra.ui.home.HomeFragment;
import util.CursorHelper;
import viewmodel.HiltViewModelFactories;

/**
 * Hilt base Fragment
 */
public abstract class HiltBaseFragment<DataBinding extends ViewDataBinding, VS extends BaseState, VM extends BaseViewModel<VS>>
        extends BaseFragment<DataBinding, VS, VM> implements GeneratedComponent {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Final so every thread entering getGeneratedComponent synchronizes on the same object.
     */
    public final Object componentLock = new Object();
    public boolean hasContextWrapper;
    /**
     * Shared by both onAttach overloads and set before injecting, so a second attach through
     * either overload skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        ViewComponentManager$FragmentContextWrapper wrappedActivity = this.componentContext;
        // The condition holds only if no wrapper exists yet or the existing one sits on this same
        // activity; a re-attach to a different activity fails it with the given message.
        CursorHelper.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) getGeneratedComponent();
            HomeFragment fragment = (HomeFragment) this;
            injector.injectHomeFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) getGeneratedComponent();
            HomeFragment fragment = (HomeFragment) this;
            injector.injectHomeFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the fragment's context wrapper as their context, in
        // place of the inflater's own.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object getGeneratedComponent() {
        // Double-checked: the volatile read skips the lock once a manager exists, and the second
        // check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object strong = this.componentLock;
            synchronized (strong) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper even if super.getContext() has changed
        // since.
        if (this.componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            hasContextWrapper = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the superclass has no context and hasContextWrapper is false;
        // otherwise it returns the wrapper, building it on first use.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.attachFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
