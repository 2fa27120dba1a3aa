/*
 * Declares one suspend upload call that takes two strings and returns a nullable Int.
 */
package domain

interface FileRepository {
    suspend fun sendFile(fileName: String, recipientId: String, onError: (String) -> Unit): Int?
}
