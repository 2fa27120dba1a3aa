package app.domain.messages

import app.repository.MessageRepository

// All variants hold the same message repository.
class MessageUseCase(val repository: MessageRepository, variant: Int) {
    val client: MessageRepository get() = repository
}
