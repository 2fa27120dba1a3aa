/*
 * Pairs a type string with its free-text details.
 */
package app.model2

class Detail (
    val type: String,
    val details: String
)
