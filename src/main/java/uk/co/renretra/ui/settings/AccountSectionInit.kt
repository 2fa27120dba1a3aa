/*
 * Puts the account header and adapter into the shared settings bottom sheet, then loads the
 * accounts; the fragment's accountList observer expands the sheet.
 */
package uk.co.renretra.ui.settings

import uk.co.renretra.renretra.R

class AccountSectionInit(val fragment: SettingsFragment) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            binding.bottomSheet.apply {
                headerText = getString(R.string.change_account)
                // The sheet's single list is shared with the role chooser, so the adapter is
                // replaced each time the sheet opens.
                list.adapter = accountAdapter
            }
            val model = viewModel
            model.execute(true) { model.loadAccounts() }
        }
    }

}
