/*
 * Wraps a CalendarViewModel as a suspend function of CoroutineScope. Invoking it writes colorState
 * twice: first Integer.MIN_VALUE, then the value returned by savedState.a().
 */
package app.calendar

import kotlinx.coroutines.CoroutineScope
import uk.co.renretra.ui.calendar.CalendarViewModel
import kotlin.coroutines.Continuation

class RefreshColorPrimaryCoroutine(private val viewModel: CalendarViewModel) : suspend (CoroutineScope) -> Unit {

  /**
   * Ignores its continuation argument and delegates to the primary constructor.
   */
  constructor(viewModel: CalendarViewModel, continuation: Continuation<Unit>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope) = refreshColorPrimary()

  fun refreshColorPrimary() {
    // Sets a sentinel value first, then the stored colour
    viewModel.colorState.set(Integer.MIN_VALUE)
    viewModel.colorState.set(viewModel.savedState.a())
  }
}
