/*
 * Base fragment that creates its dependency component lazily, injects itself once on attach and
 * hands out wrapped contexts. Each onAttach overload builds the context wrapper and, on the first
 * call only, casts generatedComponent() to MessageCreateInjector and runs inject().
 * generatedComponent() creates a FragmentComponentManager under a lock. getContext() and
 * onGetLayoutInflater() return FragmentContextWrapper objects, and the view-model factory is
 * wrapped by HiltViewModelFactories.
 */
package bc;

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
import uk.co.renretra.ui.messages.create.MessageCreateFragment;
import util.CursorHelper;
import viewmodel.HiltViewModelFactories;

public abstract class BaseHiltFragment<DataBinding extends ViewDataBinding, VS extends BaseState, VM extends BaseViewModel<VS>>
        extends BaseFragment<DataBinding, VS, VM>
        implements GeneratedComponent {
    /**
     * Volatile, so a manager that generatedComponent writes inside the lock is seen fully built by
     * threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set once by initContextWrapper, then returned by getContext from that point on.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Holds the result of ContextUtils.hasActivityContext on the base context at the moment the
     * wrapper was built; while true, getContext keeps returning the wrapper.
     */
    public boolean contextChecked;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;
        // On the first attach the wrapper is null, so the condition holds; on a later attach the
        // wrapper's activity must be the same activity passed in.
        CursorHelper.validate(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before inject runs and is shared with the Context overload, so injection
        // happens at most once per instance.
        if (!injected) {
            injected = true;
            MessageCreateInjector injector = (MessageCreateInjector) generatedComponent();
            // Fails if this is not the fragment the injector was generated for
            MessageCreateFragment fragment = (MessageCreateFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            MessageCreateInjector injector = (MessageCreateInjector) generatedComponent();
            // Fails if this is not the fragment the injector was generated for
            MessageCreateFragment fragment = (MessageCreateFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Prevent race condition
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            final Context context = super.getContext();
            fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextChecked = ContextUtils.hasActivityContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(
                this, super.getDefaultViewModelProviderFactory());    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initContextWrapper();
            return fragmentContextWrapper;
        }
    }
}
