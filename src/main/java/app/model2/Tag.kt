/*
 * Type and display name of a tag, both exposed as Java fields.
 */
package app.model2

class Tag(
        @JvmField val type : String,
        @JvmField val displayName: String
)
