package settings

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import ui.base.BaseState

class SettingsUiState : BaseState() {
    val showAddAccount = MutableLiveData<Boolean>()
    val resetData = MutableLiveData<Boolean>()
    val signOut = MutableLiveData<Boolean>()
    val showChangeAccount = ObservableBoolean()
    // The layout shows the change-account line under this name
    @JvmField val sheetVisible = showChangeAccount
}
