/*
 * Declares an empty state type that inherits all behaviour from BaseState.
 */
package app.calendar

import ui.base.BaseState

class CalendarBaseItem : BaseState()
