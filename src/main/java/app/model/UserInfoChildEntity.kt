/*
 * Maps a row of the Room table user_info_children: a display name keyed by user_id, so each id
 * appears once.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "user_info_children", primaryKeys = ["user_id"])
data class UserInfoChildEntity(
  @JvmField @ColumnInfo(name = "user_id") val userId: Int,
  @JvmField @ColumnInfo(name = "user_display_name") val userDisplayName: String,
)
