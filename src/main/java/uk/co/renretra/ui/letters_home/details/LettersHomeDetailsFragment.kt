package uk.co.renretra.ui.letters_home.details

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import androidx.databinding.i_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import adapters.AttachmentAdapter
import app.databinding.LettersHomeDetailsBinding
import app.debounce.Downloader
import state.LoadingState
import ui.base.BaseFragment
import ui.DownloadAttachment
import ui.LoadLetterDetails
import uk.co.renretra.renretra.R

class LettersHomeDetailsFragment :
    BaseFragment<LettersHomeDetailsBinding, LoadingState, LettersHomeDetailsViewModel>(),
    Downloader {
    private var broadcastReceiver: BroadcastReceiver? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_lettershome_details
    }

    private val viewModelProvider: Lazy<LettersHomeDetailsViewModel> =
        viewModels<LettersHomeDetailsViewModel>()

    // Refreshes the attachment list whenever the letter details change.
    private val itemChangeCallback = object : i_2.a_2() {
        override fun d(i: Int, sender: androidx.databinding.a_2) {
            (viewModel.lettersDetails.s)?.let { letterDetails ->
                letterDetails.attachments?.apply {
                    attachmentAdapter.updateItems(this, viewModel.isLoading.s)
                }
            }
        }
    }

    override val viewModel: LettersHomeDetailsViewModel by viewModelProvider

    private val attachmentAdapter: AttachmentAdapter =
        AttachmentAdapter(onClick = { attachment ->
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
        viewModel.lettersDetails.a(itemChangeCallback)
        val letterIdArg = arguments?.getInt(ARG_LETTER_ID)

        letterIdArg?.let { letterId ->
            viewModel.execute(showProgress = true, context = LoadLetterDetails(viewModel, letterId, null))
        }

        viewModel.selectedLetter.observe(viewLifecycleOwner, Observer {
            Downloader.DownloadHelper.enqueueDownload(this, requireContext(), it.value, it.name) {
                viewModel.setLoading(false)
            }
        })
    }

    override fun F() {
        super.F()
        viewModel.lettersDetails.b(itemChangeCallback)
        Downloader.DownloadHelper.unregisterReceiver(this, requireContext())
    }

    override fun setCompletionReceiver(receiver: Downloader.DownloadHelper.CompletionReceiver) {
        this.broadcastReceiver = receiver
    }

    override fun getReceiver(): BroadcastReceiver? = broadcastReceiver

    companion object {
        const val ARG_LETTER_ID = "lhdf.ARG_LETTER_ID"
    }
}
