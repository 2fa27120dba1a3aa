/*
 * Declares an empty state class that adds nothing to BaseState.
 */
package app.calendar.details

import ui.base.BaseState

class CalendarEventDetailsDefault : BaseState()
