package app.result

/** Outcome of a server call: the status, the parsed body on success, the error text otherwise. */
class ApiResult<out T>(val status: ResultStatus, val data: T?, val message: String?) {

    // Callers read status.ordinal: 0 = success, 1 = error
    enum class ResultStatus { SUCCESS, ERROR }

    // The message repository reads the error text under this name
    val errorMessage: String? get() = message

    // The school and notification repositories read it under this one
    val error: String? get() = message

    companion object {
        /**
         * success leaves message null and error leaves data null, so callers check status before
         * reading either.
         */
        fun <T> success(data: T): ApiResult<T> = ApiResult(ResultStatus.SUCCESS, data, null)

        fun error(message: String): ApiResult<Nothing> = ApiResult(ResultStatus.ERROR, null, message)

        /**
         * Same as error(). It only builds the result and logs nothing itself.
         */
        fun logError(message: String): ApiResult<Nothing> = error(message)
    }
}
