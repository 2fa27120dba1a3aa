/*
 * Exposes the message repository as it is, adding no logic.
 */
package app.domain.messages

import app.repository.MessageRepository

class MessageFilterUseCase(val repository: MessageRepository)
