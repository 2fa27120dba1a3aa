/*
 * Turns any Number into the text of its toInt() value, so 3.9 gives "3".
 */
package app.repositories

object IntToStringFunction : (Number) -> String {
	override fun invoke(number: Number): String {
		return number.toInt().toString()
	}
}
