/*
 * Wraps TimetableViewModel.loadTimetable as a suspend function of a CoroutineScope, which invoke
 * ignores; the date is fixed when the task is built.
 */
package tasks

import kotlinx.coroutines.CoroutineScope
import uk.co.renretra.ui.timetable.TimetableViewModel
import java.util.Date
import kotlin.coroutines.Continuation

/** Loads the timetable of the given day. */
class LoadTimetableTask(
    private val viewModel: TimetableViewModel,
    private val date: Date,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTimetable(date)
}
