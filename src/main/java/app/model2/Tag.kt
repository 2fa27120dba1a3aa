package app.model2

class Tag(
        val type : String,
        val displayName: String
)
