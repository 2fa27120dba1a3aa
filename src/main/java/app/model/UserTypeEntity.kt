/*
 * Maps a row of the Room table user_types. The key is the pair of user_id and user_type, so one
 * user may have several types.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "user_types", primaryKeys = ["user_id", "user_type"])
data class UserTypeEntity(
  @JvmField @ColumnInfo(name = "user_id") val userId: Int,
  @JvmField @ColumnInfo(name = "user_type") val userType: String,
  @JvmField @ColumnInfo(name = "user_display_name") val userDisplayName: String,
)
