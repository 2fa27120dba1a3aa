package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores details of a school
 */

@Entity
data class SchoolEntity(

    // The school's ID
    @PrimaryKey
    val school_id: Int,

    // School's telephone number
    val school_telephone: String,

    // School's publicly-facing email address
    val school_email: String,

    // The primary address (not including post code or city)
    val school_address_line1: String,

    // The second line of the address
    val school_address_line2: String,

    // The postcode this school is in
    val school_postcode: String,

    // The city this school is in
    val school_city: String,

    // The latitude of the school (for the map)
    val school_lat: String,

    // The longitude of the school (for the map)
    val school_lng: String,

    // The web site if provided
    val school_website_button: String,

    // The web site if provided
    val school_website_button_2: String
)
