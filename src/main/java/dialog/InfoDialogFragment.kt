/*
 * Shows a one-button alert built from the arguments that newInstance stores in a Bundle; the
 * button colour is applied in the show listener because AlertDialog only creates its buttons once
 * the dialog is shown.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** A title and a message with an OK button in the school's colour. */
class InfoDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException for a fragment created without arguments; newInstance
        // always sets them.
        val args = requireArguments()
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setMessage(args.getString(MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .create()
        dialog.setOnShowListener { dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(args.getInt(COLOR)) }
        return dialog
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val COLOR = "color"

        fun newInstance(title: String, message: String, color: Int) =
            InfoDialogFragment().apply { arguments = bundleOf(TITLE to title, MESSAGE to message, COLOR to color) }
    }
}
