/*
 * A TextWatcher that hands callback only the text still present 500 ms after the last edit.
 */
package app.debounce

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle

class DebouncingTextWatcher(
    owner: Lifecycle,
    val callback: (String) -> Unit
) : TextWatcher {

    val debouncer = Debouncer(owner, TextHandler(this))

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * A null editable gives null, which cancels the pending text and delivers nothing.
     */
    override fun afterTextChanged(editable: Editable?) = debouncer.debounce(editable?.toString())

}
