package app.model2

class Member(
        val id: Int,
        val displayName: String
) {
    var avatar: String? = null
}
