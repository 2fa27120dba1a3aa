/*
 * Maps a UserRef to its userName, giving the same result as ItemKeySelector.
 */
package app.view

import app.model2.UserRef

object ItemValueSelector : (UserRef) -> String {
    override fun invoke(p1: UserRef): String = p1.userName

}
