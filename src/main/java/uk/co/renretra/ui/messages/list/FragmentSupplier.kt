/*
 * Wraps a fragment as a no-argument function that returns it.
 */
package uk.co.renretra.ui.messages.list

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
