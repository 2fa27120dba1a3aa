package app.model

data class UserInfoChildEntity(
  val user_id: Int,
  val user_display_name: String,
)
