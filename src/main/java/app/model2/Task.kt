package app.model2

import java.util.Date

class Task(
    val id: Int,
    val projectName: String,
    val groupName: String,
    val taskTitle: String,
    var dueDate: Date?,
    var status: String,
    val taskDescription: String
) {
    var attachments: List<Attachment>? = null
}
