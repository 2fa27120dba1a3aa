package enums

/** The role of a user type; the server names it in lower case ("student", "contact", "teacher", "admin"). */
enum class UserRole {
    Student, Contact, Teacher, Admin;

    companion object {
        fun from(type: String?): UserRole? = values().firstOrNull { it.name.equals(type, ignoreCase = true) }
    }
}
