package app.model2

import java.util.Date

/**
 * Task record whose dueDate and status can change after construction; attachments start null and
 * subject simply returns projectName.
 */
class Task(
    val id: Int,
    @JvmField val projectName: String,
    @JvmField val groupName: String,
    @JvmField val taskTitle: String,
    @JvmField var dueDate: Date?,
    @JvmField var status: String,
    val taskDescription: String
) {
    var attachments: List<Attachment>? = null
    val subject: String get() = projectName
}
