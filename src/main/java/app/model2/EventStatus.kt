package app.model2

/** The badge of a lesson: happening now, or next. */
enum class EventStatus {
    NOW,
    NEXT
}
