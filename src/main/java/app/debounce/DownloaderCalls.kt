package app.debounce

import android.content.Context

// The one shape the screens call a Downloader by: download the file at url (the storage address the server gave) and open it
fun Downloader.enqueueDownload(context: Context, url: String?, fileName: String, onComplete: () -> Unit) {
    if (url != null) Downloader.DownloadHelper.enqueueDownload(this, context, url, fileName, onComplete) else onComplete()
}

fun Downloader.unregisterReceiver(context: Context) = Downloader.DownloadHelper.unregisterReceiver(this, context)
