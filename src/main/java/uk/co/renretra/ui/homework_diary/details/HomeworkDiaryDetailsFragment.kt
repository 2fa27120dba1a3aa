/*
 * Shows one homework's details from its navigation arguments and downloads its attachments on
 * request. onViewCreated binds the view model, wires the back icon and the attachment list, and
 * registers the observers before it starts LoadHomeworkAction. A tapped attachment runs
 * DownloadAttachmentAction. When the view model publishes selectedHomework, the fragment enqueues
 * the download, and FragmentRefreshAction clears loading when the download completes. The receiver
 * is kept for the Downloader interface and unregistered in F.
 */
package uk.co.renretra.ui.homework_diary.details

import adapters.AttachmentAdapter
import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import base.BaseFragment
import core.DownloadAttachmentAction
import core.HomeworkDiaryDetailsArgs
import core.LoadHomeworkAction
import app.databinding.HomeworkDiaryDetailsBaseBinding
import app.debounce.Downloader
import app.debounce.enqueueDownload
import app.debounce.unregisterReceiver
import app.calendar.CalendarBaseItem as HomeworkDiaryDetailsState
import uk.co.renretra.renretra.R
import java.util.Date

class HomeworkDiaryDetailsFragment : BaseFragment<HomeworkDiaryDetailsBaseBinding, HomeworkDiaryDetailsState, HomeworkDiaryDetailsViewModel>(), Downloader {
    companion object {
        const val INITIAL_INDEX = 0
    }

    override val layoutId = R.layout.fragment_homework_diary_details
    private var downloadReceiver: BroadcastReceiver? = null
    override val viewModel: HomeworkDiaryDetailsViewModel by viewModels()
    /**
     * viewModel is read when an item is clicked, not when the adapter is built, so the lazy
     * viewModels() lookup does not run during construction.
     */
    private val attachmentAdapter = AttachmentAdapter({ attachment ->
        val model = viewModel
        model.execute(true, DownloadAttachmentAction(model, attachment.id, attachment.fileName, null))
    }, false)

    override fun getReceiver(): BroadcastReceiver? {
        return this.downloadReceiver
    }

    override fun setCompletionReceiver(receiver: BroadcastReceiver) {
        this.downloadReceiver = receiver
    }

    // The short names this screen calls the fragment's binding, context, view owner and arguments by
    @JvmName("detailsBinding") private fun getBinding() = binding
    private fun V() = requireContext()
    private fun r() = viewLifecycleOwner
    private val w_3 get() = arguments

    override fun F() {
        super.F()
        // Unregisters through the context after the base F has run.
        unregisterReceiver(V())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().setViewModel(viewModel)
        getBinding().iconImage.setOnClickListener(View.OnClickListener {
            Navigation.findNavController(it).navigateUp()
        })
        getBinding().attachmentList.adapter = attachmentAdapter
        val arguments = w_3?.let { HomeworkDiaryDetailsArgs.fromBundle(it) }
        // Without arguments, the id is -1 and the title is empty.
        val id = arguments?.id ?: -1
        val title = arguments?.title ?: ""
        // The due date is taken as epoch milliseconds and stays null when absent.
        val dueDate = arguments?.dueDate?.let { Date(it) }
        viewModel.nameFilter.e(arguments?.name)
        viewModel.attachments.observe(r()) {
            // The loading value is read on each emission, so changing it alone does not redraw the
            // list.
            attachmentAdapter.updateItems(it, viewModel.loadingFlag.s)

        }
        viewModel.selectedHomework.observe(r()) {
            // Clearing the value below fires this observer again with null.
            if (it == null) return@observe
            enqueueDownload(V(), it.value, it.name, FragmentRefreshAction(this))
            // downloaded once: a new view of the screen does not get it again
            viewModel.selectedHomework.value = null
        }
        val model = viewModel
        // Loading starts only after the observers are registered.
        model.execute(true, LoadHomeworkAction(model, id, title, dueDate, null))
    }
}

private fun <T> ObservableField<T>.e(value: T?) = set(value)
private val ObservableInt.s: Int get() = get()
