package app.model2

class DiscussionThread(
    @JvmField val discussion: Message,
    val replies: List<Detail>,
    attachments: ArrayList<Attachment>
) {
    /**
     * Keeps the caller's ArrayList itself, read-only here, so its later changes still show.
     */
    val attachments: List<Attachment> = attachments

    // The bindings read it through its getter, the click listener as a field
    fun getDiscussion(): Message = discussion
}
