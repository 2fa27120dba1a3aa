package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores details of a school that can be chosen
 */

@Entity(tableName = "choose_schools", primaryKeys = ["school_name"])
data class ChooseSchoolEntity(

    // The name of the school
    @JvmField @ColumnInfo(name = "school_name") val schoolName: String,

    // The primary address (not including post code or city)
    @JvmField @ColumnInfo(name = "school_address_line1") val schoolAddressLine1: String,

    // The city this school is in
    @JvmField @ColumnInfo(name = "school_city") val schoolCity: String,

    // The postcode this school is in
    @JvmField @ColumnInfo(name = "school_postcode") val schoolPostcode: String,

    // The login name for the above school
    @JvmField @ColumnInfo(name = "school_login_name") val schoolLoginName: String
)
