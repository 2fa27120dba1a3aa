package app.model

data class UserInfoEntity(
  val user_id: Int,
  val user_display_name: String,
  val school_name: String,
  val user_photo_url: String,
  val calendar: Boolean,
  val attendance: Boolean,
  val homework: Boolean,
  val timetable: Boolean,
  val parents_evening: Boolean,
  val contact_info: Boolean,
  val notifications: Boolean,
  val messages: Boolean,
  val letters_home: Boolean,
  val group_name: String,
)
