package app.model

data class UserTypeEntity(
  val user_id: Int,
  val user_type: String,
  val user_display_name: String,
)
