/*
 * A name paired with a value that may be null.
 */
package app.model2

class NameValue(
    val name: String,
    val value: String?,
)
