package uk.co.renretra.ui.settings

import adapters.UserRoleAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBinding
import app.databinding.SettingsBaseBinding
import uk.co.renretra.renretra.R

// The names the settings screen gives to members that its binding classes and adapters hold under others.

fun AccountAdapter(onActionButtonClick: () -> Unit, onItemClick: (accountId: Int) -> Unit) =
    adapters.AccountAdapter(onActionButtonClick, onItemClick)

val SettingsFragment.binding: SettingsBaseBinding get() = binding()

var ListBinding.headerText: String?
    get() = title
    set(value) = setTitle(value)

val ListBinding.list: RecyclerView get() = recyclerView

val ListBinding.bottomSheetLayout: ConstraintLayout get() = rootLayout

val SettingsBaseBinding.actionButton: View get() = root.findViewById<View>(R.id.actionButton)!!

val ObservableInt.s: Int get() = get()

// The school's colour, and the role shown as chosen
var UserRoleAdapter.selectedItemPosition: Int
    get() = color
    set(value) { color = value }

var UserRoleAdapter.selectedEmail: String?
    get() = selectedRole
    set(value) { selectedRole = value }

var adapters.AccountAdapter.selectedItemPosition: Int
    get() = color
    set(value) { color = value }
