/*
 * Maps a UserRef to its userName, for use as a function value.
 */
package app.view

import app.model2.UserRef

object ItemKeySelector : (UserRef) -> String {
    override fun invoke(p1: UserRef): String = p1.userName

}
