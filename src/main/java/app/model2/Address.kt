/*
 * Address record for a school, with a one-line formatted form built from three of its fields.
 */
package app.model2

class Address(
    val name: String,
    val addressLine1: String,
    val city : String,
    val postcode: String,
    @JvmField val loginName: String
) {
    // The choose-school list hands the school on by its name
    val id: String get() = name

    /**
     * Joins the non-empty fields among addressLine1, city and postcode with ", " in that order;
     * e.g. "1 High St", "" and "AB1 2CD" give "1 High St, AB1 2CD", and all empty gives "".
     */
    fun formatAddress() : String {
        val parts = ArrayList<String>()
        if (this.addressLine1.isNotEmpty()) {
            parts.add(this.addressLine1)
        }
        if (this.city.isNotEmpty()) {
            parts.add(this.city)
        }
        if (this.postcode.isNotEmpty()) {
            parts.add(this.postcode)
        }
        return parts.joinToString(", ") { it }
    }
}
