package uk.co.renretra.ui.messages.create

import adapters.AttachmentAdapter
import adapters.ThreadMessageAdapter
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.model2.Attachment
import app.view.UiUtils

// The compose screen's names for what the adapters, the logger and the view model offer

internal val ObservableInt.s: Int get() = get()

internal fun AttachmentAdapter.bind(items: List<Attachment>?, color: Int) = updateItems(items, color)

internal var ThreadMessageAdapter.user: Int
    get() = currentUserId
    set(value) { currentUserId = value }

internal fun ThreadMessageAdapter.updateItems(items: List<Any>) = submitList(items)

internal fun UiUtils.debug(message: String, tag: String?) = logMessage(message, tag)

internal fun MessageCreateViewModel.showLoading(show: Boolean) = setLoading(show)

/** A text bound both ways to an edit field; [value] holds the same text for the Java listeners, which read it as a field. */
class ObservableText : ObservableField<String>() {
    @JvmField var value: String? = null

    override fun set(value: String?) {
        this.value = value
        super.set(value)
    }
}
