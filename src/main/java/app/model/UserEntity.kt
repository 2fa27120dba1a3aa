/*
 * Maps a row of the Room table users, keyed by user_id, so each user has one access token.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "users", primaryKeys = ["user_id"])
data class UserEntity(
  @JvmField @ColumnInfo(name = "user_id") val userId: Int,
  @JvmField @ColumnInfo(name = "access_token") val accessToken: String
)
