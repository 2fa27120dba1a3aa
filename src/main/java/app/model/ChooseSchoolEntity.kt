package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores details of a school that can be chosen
 */

@Entity
data class ChooseSchoolEntity(

    // The name of the school
    val school_name: String,

    // The primary address (not including post code or city)
    val school_address_line1: String,

    // The city this school is in
    val school_city: String,

    // The postcode this school is in
    val school_postcode: String,

    // The login name for the above school
    @PrimaryKey
    val school_login_name: String
)
