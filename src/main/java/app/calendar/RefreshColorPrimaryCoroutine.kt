package app.calendar

import uk.co.renretra.ui.calendar.CalendarViewModel

class RefreshColorPrimaryCoroutine(private val viewModel: CalendarViewModel) {

  fun refreshColorPrimary() {
    // Sets a sentinel value first, then the stored colour
    viewModel.colorState.set(Integer.MIN_VALUE)
    viewModel.colorState.set(viewModel.savedState.a())
  }
}
