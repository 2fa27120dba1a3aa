/*
 * Holds the attendance repository together with the shared-preferences provider.
 */
package app.domain.attendance

import prefs.SharedPrefsProvider
import app.repository.AttendanceRepository

class AttendancePrefsUseCase(val api: AttendanceRepository, val session: SharedPrefsProvider)
