package logging

// The compose screen logs through UiUtils under this name
typealias Logger = app.view.UiUtils
