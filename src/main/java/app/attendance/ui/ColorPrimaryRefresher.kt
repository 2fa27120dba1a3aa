/*
 * Puts the saved primary color back into the view model's colorHolder, setting Int.MIN_VALUE first
 * so the stored value changes before the real color goes in.
 */
package app.attendance.ui

import uk.co.renretra.ui.attendance.AttendanceViewModel

internal class ColorPrimaryRefresher(
    private val viewModel: AttendanceViewModel
) {
    operator fun invoke() {
        viewModel.apply {
            colorHolder.set(Int.MIN_VALUE)
            colorHolder.set(savedState.getColorPrimary())
        }
    }
}
