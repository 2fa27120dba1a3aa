package base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt's base of MainActivity: the activity component, and its view models made by the Hilt factory. */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        enableSavedStateHandles()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    // What activity 1.5 supplies: the saved state and the store the view models' handles come from
    override fun getDefaultViewModelCreationExtras(): CreationExtras = MutableCreationExtras().apply {
        set(SAVED_STATE_REGISTRY_OWNER_KEY, this@BaseActivity)
        set(VIEW_MODEL_STORE_OWNER_KEY, this@BaseActivity)
    }
}
