/*
 * Plain pairing of an integer id with a display name.
 */
package app.model2

class Category(
    val id: Int,
    val name: String
)
