/*
 * Plain holder of a name, a detail text and an optional avatar URL.
 */
package app.model2

class Contact(
    @JvmField val name: String,
    @JvmField val detail: String,
    @JvmField val avatarUrl: String?
)
