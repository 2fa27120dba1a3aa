package callbacks

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultCallback
import bc.SendFileCoroutine
import java.io.File
import uk.co.renretra.ui.messages.create.MessageCreateFragment

/**
 * The compose screen's file picker result: copies the picked file
 * into the cache and uploads it as an attachment.
 */
class ResultCallback(private val fragment: MessageCreateFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        // A null uri means nothing was picked, so nothing is copied or sent.
        if (uri == null) return
        val resolver = fragment.requireContext().contentResolver
        // This is the fallback when the provider gives no display name.
        var name = uri.lastPathSegment ?: "file"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0) ?: name
        }
        // only the name's last part, so the copy stays inside the cache folder
        val file = File(fragment.requireContext().cacheDir, File(name).name)
        // If the stream cannot be opened, it returns before anything is sent.
        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        val viewModel = fragment.viewModel
        // The size is read from the copy after both streams have closed.
        viewModel.execute(true, SendFileCoroutine(viewModel, file.path, name, file.length(), null))
    }
}
