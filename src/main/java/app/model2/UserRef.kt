/*
 * Wraps a single user name, used for message recipient lists.
 */
package app.model2

class UserRef(
    val userName: String
)
