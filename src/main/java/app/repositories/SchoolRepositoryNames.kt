package app.repositories

import app.result.ApiResult

// The school repository reads a failed call's error text under this name
val ApiResult<*>.error: String? get() = message
