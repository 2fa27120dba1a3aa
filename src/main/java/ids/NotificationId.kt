/*
 * Wraps an Int id, which is exposed only through the id() function.
 */
package ids

class NotificationId(private val id: Int) {
    fun id() = id
}
