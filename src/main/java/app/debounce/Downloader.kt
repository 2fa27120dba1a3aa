/*
 * Downloads a URL through the system DownloadManager into the app's external Downloads folder and
 * opens the finished file. A Downloader holds the single completion receiver. enqueueDownload
 * creates that receiver, registers it for download-complete broadcasts and then enqueues the
 * request; unregisterReceiver removes it. When the download succeeds, the receiver starts a viewer
 * with a FileProvider URI and read access, then calls onComplete.
 */
package app.debounce

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

interface Downloader {

    fun setCompletionReceiver(receiver: BroadcastReceiver)
    fun getReceiver(): BroadcastReceiver?

    object DownloadHelper {

        /** Downloads [url] into the app's download folder and opens the file once it has arrived. */
        fun enqueueDownload(
            downloader: Downloader,
            context: Context,
            url: String, fileName: String, onComplete: () -> Unit
        ) {

            val request = DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // The same File object is later handed to FileProvider, so the download target and the
            // shared file always match.
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
            val uri: Uri = Uri.fromFile(file)
            request.setDestinationUri(uri)

            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Stays zero until enqueue returns; the receiver reads it when a broadcast arrives,
            // not when the receiver is created.
            var downloadId = 0L

            // Replaces any receiver the downloader held before; nothing here unregisters it, so it
            // keeps listening until unregisterReceiver is called.
            downloader.setCompletionReceiver(object : BroadcastReceiver() {
                @SuppressLint("Range")
                override fun onReceive(receiverContext: Context?, intent: Intent?) {
                    // Broadcasts for other downloads carry other ids and are ignored; -1 stands
                    // for a missing extra.
                    val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    val expectedId = downloadId
                    if (id != null && id == expectedId) {
                        val query = DownloadManager.Query()
                        query.setFilterById(id)
                        val cursor: Cursor = downloadManager.query(query)

                        // A missing row or a status other than success ends here without opening
                        // anything or calling onComplete.
                        if (cursor.moveToFirst()) {
                            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                            val mediaType: String = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))

                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                val viewIntent = Intent(Intent.ACTION_VIEW)
                                val target = context
                                // The authority must match a FileProvider declared as the package
                                // name plus .provider, or getUriForFile throws.
                                val contentUri: Uri = FileProvider.getUriForFile(
                                    target.applicationContext,
                                    "${target.applicationContext.packageName}.provider",
                                    file
                                )

                                viewIntent.setDataAndType(contentUri, mediaType)
                                // Grants the viewing app temporary read access to the content URI.
                                viewIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                                target.startActivity(viewIntent)
                                onComplete()
                            }
                        }
                        cursor.close()
                    }
                }
            })

            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // The receiver is registered before enqueue, so a fast completion broadcast is not
            // missed.
            downloader.getReceiver()?.let { context.registerReceiver(it, filter) }

            downloadId = downloadManager.enqueue(request)

        }

        // Unregistering a receiver this context never registered throws IllegalArgumentException;
        // that exception is swallowed, so the call can be repeated.
        fun unregisterReceiver(downloader: Downloader, context: Context) {
            downloader.getReceiver()?.let {
                try {
                    context.unregisterReceiver(it)
                } catch (ignored: IllegalArgumentException) {
                    // not registered on this context
                }
            }
        }

    }

}
