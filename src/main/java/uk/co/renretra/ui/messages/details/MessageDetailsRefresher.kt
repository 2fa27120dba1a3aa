/*
 * Used as the download callback, it turns off the loading state.
 */
package uk.co.renretra.ui.messages.details

class MessageDetailsRefresher(private val fragment: MessageDetailsFragment):()->Unit{

  override fun invoke():Unit {
    fragment.viewModel.setLoading(false)
  }

}
