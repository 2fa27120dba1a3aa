package app.model

import uk.co.renretra.renretra.R

/**
 * The message folders, with the key the server and the navigation use for each.
 */
enum class MessageFolder(val key: String) {
    Inbox("inbox"),
    Draft("drafts"),
    Starred("starred"),
    Sent("sent"),
    Trash("trash");

    // The tab title of the folder
    val labelRes: Int
        get() = when (this) {
            Inbox -> R.string.inbox
            Draft -> R.string.drafts
            Starred -> R.string.starred
            Sent -> R.string.sent
            Trash -> R.string.trash
        }

    companion object {
        @JvmStatic
        fun fromKey(key: String?): MessageFolder = values().firstOrNull { it.key == key } ?: Inbox

        // The message repository's name for it
        fun fromValue(key: String?): MessageFolder = fromKey(key)
    }
}
