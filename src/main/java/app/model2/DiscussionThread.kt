package app.model2

class DiscussionThread(
    val discussion: Message,
    val replies: List<Detail>,
    attachments: ArrayList<Attachment>
) {
    val attachments: List<Attachment> = attachments
}
