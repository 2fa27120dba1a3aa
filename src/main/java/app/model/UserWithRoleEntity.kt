package app.model

data class UserWithRoleEntity(
  val user_id: Int,
  val role: String,
)
