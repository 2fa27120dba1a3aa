package uk.co.renretra.ui.messages.details

import androidx.databinding.ObservableInt
import app.databinding.MessageDetailsBinding
import app.messagedetails.ObservableMessageState

// The screen's names for the binding's views: the recipients line, the delete icon, the thread list
internal val MessageDetailsBinding.recipient get() = recipientsText
internal val MessageDetailsBinding.deleteIcon get() = actionIcon
internal val MessageDetailsBinding.attachmentList get() = threadList

internal val ObservableMessageState.recipientsExpanded get() = expanded

// The school's colour held by the view model
internal val ObservableInt.s: Int get() = get()
