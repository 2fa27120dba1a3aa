package app.model

/**
 * The message folders, with the key the server and the navigation use for each.
 */
enum class MessageFolder(val key: String) {
    Inbox("inbox"),
    Draft("drafts"),
    Starred("starred"),
    Sent("sent"),
    Trash("trash");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): MessageFolder = values().firstOrNull { it.key == key } ?: Inbox
    }
}
