package base

import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.base.BaseState
import ui.base.BaseViewModel

/**
 * Hilt's base of every screen (the one home of the Hilt_ fragment bases): the fragment component,
 * and the screen's view model made by the Hilt factory with the creation extras fragment 1.5 would supply.
 */
abstract class BaseFragment<DataBinding : ViewDataBinding, VS : BaseState, VM : BaseViewModel> :
    ui.base.BaseFragment<DataBinding, VS, VM>(), GeneratedComponentManager<Any> {
    open val useToolbar: Boolean = false

    /**
     * Lazy, so the component manager is built on the first generatedComponent() call, not at
     * construction.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    init {
        // This must run while the lifecycle is still at its start, so it sits in init. Without it,
        // view models that take a SavedStateHandle cannot be made from the extras.
        enableSavedStateHandles()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * These are the three keys a SavedStateHandle needs: registry owner, store owner and, when
     * present, the fragment's arguments as defaults.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras = MutableCreationExtras().apply {
        set(SAVED_STATE_REGISTRY_OWNER_KEY, this@BaseFragment)
        set(VIEW_MODEL_STORE_OWNER_KEY, this@BaseFragment)
        // With no arguments the key stays unset, and the handle gets no defaults.
        arguments?.let { set(DEFAULT_ARGS_KEY, it) }
    }

    // fragment-ktx 1.3's viewModels() passes no extras
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Hilt's factory, falling back to the platform default for view models Hilt does not
        // provide.
        val hilt = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
        return object : ViewModelProvider.Factory {
            // The incoming extras are replaced by this fragment's defaults, keeping only the view
            // model key. The !! throws if the caller gave none.
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                hilt.create(modelClass, MutableCreationExtras(defaultViewModelCreationExtras).apply {
                    set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY]!!)
                })
        }
    }

    // What the screens name: their layout, a retained view model, navigation by directions
    open val layoutResId: Int get() = 0

    override val layoutId: Int get() = layoutResId

    open val hasRetainViewModel = false

    open val isDataBound = false

    fun binding() = binding

    fun navigate(directions: NavDirections) = NavHostFragment.findNavController(this).navigate(directions)

    fun logMessage(message: String) = app.view.UiUtils.logMessage(message, logTag)

    /**
     * Throws if the fragment is detached or its activity is not MainActivity.
     */
    fun mainActivity() = requireActivity() as uk.co.renretra.ui.MainActivity

    // The screens' clean-up when their view goes, called from onDestroyView
    open fun F() {}

    override fun onDestroyView() {
        // The screen's clean-up runs first, before the base class's own onDestroyView work.
        F()
        super.onDestroyView()
    }
}
