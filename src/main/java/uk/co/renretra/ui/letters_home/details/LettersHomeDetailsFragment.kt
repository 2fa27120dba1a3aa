/*
 * Shows one letter's details and its attachments, loading the letter whose id comes in the
 * fragment arguments. When the view is created, the fragment binds the view model, registers a
 * property callback on lettersDetails and then starts the load. Each change of lettersDetails
 * refills the attachment list. Tapping an attachment asks the view model to fetch it, and when
 * selectedLetter gets a value the fragment enqueues a download and clears that value. The override
 * of F removes the callback and unregisters the download receiver kept for the Downloader
 * interface.
 */
package uk.co.renretra.ui.letters_home.details

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import adapters.AttachmentAdapter
import app.databinding.LettersHomeDetailsBinding
import app.debounce.Downloader
import app.debounce.enqueueDownload
import app.calendar.CalendarBaseItem as LoadingState
import base.BaseFragment
import ui.DownloadAttachment
import ui.LoadLetterDetails
import kotlinx.coroutines.CoroutineScope
import uk.co.renretra.renretra.R

class LettersHomeDetailsFragment :
    BaseFragment<LettersHomeDetailsBinding, LoadingState, LettersHomeDetailsViewModel>(),
    Downloader {
    /**
     * Kept for the Downloader interface: it is set through setCompletionReceiver, handed back by
     * getReceiver, and stays null until set.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    override val layoutId: Int get() {
        return R.layout.fragment_lettershome_details
    }

    private val viewModelProvider: Lazy<LettersHomeDetailsViewModel> =
        viewModels<LettersHomeDetailsViewModel>()

    // Refreshes the attachment list whenever the letter details change.
    private val itemChangeCallback = object : Observable.OnPropertyChangedCallback() {
        // Does nothing when the details or their attachments are null; otherwise it passes the
        // attachments and the current isLoading value to the adapter.
        override fun onPropertyChanged(sender: Observable?, i: Int) {
            (viewModel.lettersDetails.s)?.let { letterDetails ->
                letterDetails.attachments?.apply {
                    attachmentAdapter.updateItems(this, viewModel.isLoading.s)
                }
            }
        }
    }

    override val viewModel: LettersHomeDetailsViewModel by viewModelProvider

    /**
     * Built with the fragment, but its click lambda reads viewModel only on a tap, after the view
     * exists.
     */
    private val attachmentAdapter: AttachmentAdapter =
        AttachmentAdapter(onItemClick = { attachment ->
            viewModel.execute(
                showProgress = true,
                context = DownloadAttachment(
                    viewModel = viewModel,
                    downloadableId = attachment.id,
                    documentName = attachment.fileName,
                    null
                )
            )
        }, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.attachmentList.adapter = attachmentAdapter
        // Added before the load starts, so the lettersDetails value set by that load reaches the
        // callback.
        viewModel.lettersDetails.a(itemChangeCallback)
        // getInt returns 0 when the bundle lacks the key, so the load is skipped only when there
        // are no arguments at all.
        val letterIdArg = arguments?.getInt(ARG_LETTER_ID)

        letterIdArg?.let { letterId ->
            viewModel.execute(showProgress = true, context = LoadLetterDetails(viewModel, letterId, null))
        }

        viewModel.selectedLetter.observe(viewLifecycleOwner, Observer {
            // Setting the value to null below fires this observer again, so null is skipped.
            if (it == null) return@Observer
            enqueueDownload(requireContext(), it.value, it.name) {
                viewModel.setLoading(false)
            }
            // downloaded once: a new view of the screen does not get it again
            viewModel.selectedLetter.value = null
        })
    }

    override fun F() {
        super.F()
        viewModel.lettersDetails.b(itemChangeCallback)
        Downloader.DownloadHelper.unregisterReceiver(this, requireContext())
    }

    override fun setCompletionReceiver(receiver: BroadcastReceiver) {
        this.broadcastReceiver = receiver
    }

    override fun getReceiver(): BroadcastReceiver? = broadcastReceiver

    private fun onBackPressed() = navigateBack()

    companion object {
        const val ARG_LETTER_ID = "lhdf.ARG_LETTER_ID"
    }
}

// The short names this screen calls the observable fields' members by
private val <T> ObservableField<T>.s: T? get() = get()
/**
 * The short names: s reads a field's value, and a and b add and remove a property callback.
 */
private val ObservableInt.s: Int get() = get()
private fun ObservableField<*>.a(callback: Observable.OnPropertyChangedCallback) = addOnPropertyChangedCallback(callback)
private fun ObservableField<*>.b(callback: Observable.OnPropertyChangedCallback) = removeOnPropertyChangedCallback(callback)

// The work the screen hands its view model, named as the screen passes it
private fun LettersHomeDetailsViewModel.execute(showProgress: Boolean, context: suspend CoroutineScope.() -> Unit) =
    execute(showProgress, context)
