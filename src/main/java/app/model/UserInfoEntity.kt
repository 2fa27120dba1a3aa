/*
 * Maps a row of the Room table user_infos, keyed by user_id, holding the display name, school,
 * photo URL and group name, plus one Boolean flag per section.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "user_infos", primaryKeys = ["user_id"])
data class UserInfoEntity(
  @JvmField @ColumnInfo(name = "user_id") val userId: Int,
  @JvmField @ColumnInfo(name = "user_display_name") val userDisplayName: String,
  @JvmField @ColumnInfo(name = "school_name") val schoolName: String,
  @JvmField @ColumnInfo(name = "user_photo_url") val userPhotoUrl: String,
  @JvmField
  val calendar: Boolean,
  @JvmField
  val attendance: Boolean,
  @JvmField
  val homework: Boolean,
  @JvmField
  val timetable: Boolean,
  @JvmField @ColumnInfo(name = "parents_evening") val parentsEvening: Boolean,
  @JvmField @ColumnInfo(name = "contact_info") val contactInfo: Boolean,
  @JvmField
  val notifications: Boolean,
  @JvmField
  val messages: Boolean,
  @JvmField @ColumnInfo(name = "letters_home") val lettersHome: Boolean,
  @JvmField @ColumnInfo(name = "group_name") val groupName: String,
)
