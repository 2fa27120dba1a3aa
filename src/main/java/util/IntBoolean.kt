package util

// The server sends flags as 0/1
fun Int?.toBoolean(): Boolean = this == 1
