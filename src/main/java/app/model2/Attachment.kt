/*
 * Holds an attachment's id, file name and size; the last two are Java fields.
 */
package app.model2

class Attachment (
    val id: Int,
    @JvmField val fileName: String,
    @JvmField val size: Long
)
