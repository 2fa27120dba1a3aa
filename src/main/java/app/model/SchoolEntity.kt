package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores details of a school
 */

@Entity(tableName = "schools")
data class SchoolEntity(

    // The school's ID
    @PrimaryKey
    @JvmField @ColumnInfo(name = "school_id") val schoolId: Int,

    // School's telephone number
    @JvmField @ColumnInfo(name = "school_telephone") val schoolTelephone: String,

    // School's publicly-facing email address
    @JvmField @ColumnInfo(name = "school_email") val schoolEmail: String,

    // The primary address (not including post code or city)
    @JvmField @ColumnInfo(name = "school_address_line1") val schoolAddressLine1: String,

    // The second line of the address
    @JvmField @ColumnInfo(name = "school_address_line2") val schoolAddressLine2: String,

    // The postcode this school is in
    @JvmField @ColumnInfo(name = "school_postcode") val schoolPostcode: String,

    // The city this school is in
    @JvmField @ColumnInfo(name = "school_city") val schoolCity: String,

    // The latitude of the school (for the map)
    @JvmField @ColumnInfo(name = "school_lat") val schoolLat: String,

    // The longitude of the school (for the map)
    @JvmField @ColumnInfo(name = "school_lng") val schoolLng: String,

    // The web site if provided
    @JvmField @ColumnInfo(name = "school_website_button") val schoolWebsiteButton: String,

    // The web site if provided
    @JvmField @ColumnInfo(name = "school_website_button_2") val schoolWebsiteButton2: String
)
