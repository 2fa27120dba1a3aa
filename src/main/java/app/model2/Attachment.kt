package app.model2

class Attachment (
    val id: Int,
    val fileName: String,
    val size: Long
)
