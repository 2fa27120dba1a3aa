/*
 * Suspending fetches; a stored file or the logo may come back null.
 */
package wa

import java.io.InputStream

interface FileRepository2 {
    suspend fun fetchWebUrl(params: String): String
    suspend fun fetchFileFromStorage(fileId: Int): String?
    suspend fun fetchLogo(): InputStream?
}
