/*
 * A function object that takes an Int and ignores it.
 */
package app.messages.list

object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
