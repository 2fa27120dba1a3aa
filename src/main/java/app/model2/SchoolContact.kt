/*
 * School phone, email, address lines, postcode, city, coordinates and two website button values,
 * all held as strings, coordinates included.
 */
package app.model2

class SchoolContact(
    val phone: String,
    val email: String,
    val addressLine1: String,
    val addressLine2: String,
    val schoolPostcode: String,
    val schoolCity: String,
    val schoolLat: String,
    val schoolLng: String,
    val schoolWebsiteButton: String,
    val schoolWebsiteButton2: String
)
