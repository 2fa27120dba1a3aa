package common

import app.view.UiUtils

/** Logs a screen's message under its tag (UiUtils.logMessage, as the homework diary names it). */
fun logDebug(message: String, tag: String?) = UiUtils.logMessage(message, tag)
