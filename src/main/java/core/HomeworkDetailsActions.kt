package core

import kotlinx.coroutines.CoroutineScope
import uk.co.renretra.ui.homework_diary.details.HomeworkDiaryDetailsViewModel
import java.util.Date
import kotlin.coroutines.Continuation

/** Loads the homework (title, subject, due date, status, description, attachments) from the server. */
class LoadHomeworkAction(private val viewModel: HomeworkDiaryDetailsViewModel, private val id: Int, title: String, dueDate: Date?,
                         continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadHomework(id)
}

/** Asks the server for the attachment's storage address, which the screen then downloads. */
class DownloadAttachmentAction(private val viewModel: HomeworkDiaryDetailsViewModel, private val id: Int, private val fileName: String,
                               continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.downloadAttachment(id, fileName)
}
