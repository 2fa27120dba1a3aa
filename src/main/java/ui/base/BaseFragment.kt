/*
 * Inflates a data-bound layout chosen by layoutId and connects the own view model's state to the
 * screen once the view exists. onViewCreated gets the activity-scoped MainViewModel first. It then
 * observes code to navigate, errorMessage to show a red Snackbar and done to go back. The loading
 * flag is an ObservableBoolean rather than LiveData, so a property callback mirrors it, and
 * onDestroyView must remove that callback.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.view.Event
import app.view.className
import com.google.android.material.snackbar.Snackbar
import androidx.navigation.fragment.NavHostFragment as CursorHelper
import uk.co.renretra.renretra.R
import uk.co.renretra.ui.MainViewModel
import androidx.core.content.ContextCompat as ColorHelper

/**
 * has mainViewModel, shared with the hosting activity;
 * the loading flag, messages, errors and navigation codes of the own viewModel
 * are forwarded to it or handled here
 */
abstract class BaseFragment<DataBinding : ViewDataBinding, VS : BaseState, VM : BaseViewModel> :
    Fragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: DataBinding
    abstract val viewModel: VM
    protected lateinit var mainViewModel: MainViewModel
    /**
     * Written to mainViewModel.refreshOnCreate each time a view is created; subclasses override it
     * to change that value.
     */
    protected open val shouldRefreshOnCreate = false

    abstract val layoutId: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        return binding.root
    }

    protected val logTag = className

    // stops mirroring the loading flag into mainViewModel
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.state.loading.removeOnPropertyChangedCallback(dataChangedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so every fragment in it gets the same instance.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        mainViewModel.refreshOnCreate.value = shouldRefreshOnCreate

        viewModel.state.code.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let {
                // The Int carried by the event is used as a navigation destination or action id.
                CursorHelper.findNavController(this).navigate(it, null)
            }
        }

        viewModel.state.errorMessage.observe(viewLifecycleOwner, ErrorSnackbarCallback(view))
        viewModel.state.infoMessage.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let {
                mainViewModel.state.infoMessage.postValue(Event(it))
            }
        }

        viewModel.state.errorModel.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let {
                mainViewModel.postErrorModel(it)
            }
        }

        viewModel.state.done.observe(viewLifecycleOwner) {
            it?.consume()?.let { navigateBack() }
        }

        viewModel.state.loading.addOnPropertyChangedCallback(dataChangedCallback)
        // The callback fires only on later changes, so the current value is pushed once here; a
        // view model already loading shows the indicator at once.
        mainViewModel.setLoading(viewModel.state.loading.get())
    }

    fun navigateBack() {
        CursorHelper.findNavController(this).navigateUp()
    }

    /**
     * Reads mainViewModel, so it is registered only after onViewCreated has assigned that field.
     */
    private val dataChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            mainViewModel.setLoading(viewModel.state.loading.get())
        }
    }

    /**
     * Holds the fragment's root view so the Snackbar can find a parent from it.
     */
    private class ErrorSnackbarCallback(private val view: View) : (Event<String>?) -> Unit {
        override fun invoke(event: Event<String>?) {
            event?.consume()?.let {
                Snackbar.make(view, it, Snackbar.LENGTH_LONG)
                    .apply {
                        setBackgroundTint(ColorHelper.getColor(context, R.color.red))
                    }
                    .show()
            }
        }
    }
}
