package app.model

data class UserEntity(
  val user_id: Int,
  val access_token: String
)
