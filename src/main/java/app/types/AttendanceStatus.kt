/*
 * Three attendance outcomes; declaration order gives them the ordinals 0, 1 and 2.
 */
package app.types

enum class AttendanceStatus {
    Present,
    Authorised,
    Unauthorised
}
