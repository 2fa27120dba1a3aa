/*
 * Puts the role header and adapter into the shared settings bottom sheet, then loads the roles;
 * the fragment's roles observer fills and expands the sheet.
 */
package uk.co.renretra.ui.settings

import uk.co.renretra.renretra.R

class RoleSectionInit(val fragment: SettingsFragment) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            binding.bottomSheet.apply {
                headerText = getString(R.string.switch_user_role)
                list.adapter = roleAdapter
            }
            val model = viewModel
            model.execute(true) { model.loadRoles() }
        }
    }

}
