/*
 * Maps a Room row of user_with_role, giving one role string per user_id.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "user_with_role", primaryKeys = ["user_id"])
data class UserWithRoleEntity(
  @JvmField @ColumnInfo(name = "user_id") val userId: Int,
  @JvmField
  val role: String,
)
