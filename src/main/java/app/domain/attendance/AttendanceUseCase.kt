/*
 * Gives holders the attendance repository, adding no logic of its own.
 */
package app.domain.attendance

import app.repository.AttendanceRepository

class AttendanceUseCase(val api: AttendanceRepository)
