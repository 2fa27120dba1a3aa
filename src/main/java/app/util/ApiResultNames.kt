package app.util

// The message repository names the server-call outcome from here
typealias ApiResult<T> = app.result.ApiResult<T>
typealias ResultStatus = app.result.ApiResult.ResultStatus
