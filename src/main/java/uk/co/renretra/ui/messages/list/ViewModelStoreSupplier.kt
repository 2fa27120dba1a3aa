/*
 * Turns an owner producer into a function that returns that owner's view model store on each call.
 */
package uk.co.renretra.ui.messages.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(val producer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override operator fun invoke() = producer().viewModelStore
}
