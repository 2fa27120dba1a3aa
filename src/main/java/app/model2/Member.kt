/*
 * Member with id and display name; name mirrors displayName, and avatar starts null.
 */
package app.model2

class Member(
        val id: Int,
        @JvmField val displayName: String
) {
    @JvmField var avatar: String? = null
    val name: String get() = displayName
}
