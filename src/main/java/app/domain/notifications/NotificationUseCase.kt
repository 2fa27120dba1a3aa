/*
 * Exposes the notifications repository, adding no logic of its own.
 */
package app.domain.notifications

import app.repository.NotificationsRepository

class NotificationUseCase(val repository: NotificationsRepository)
