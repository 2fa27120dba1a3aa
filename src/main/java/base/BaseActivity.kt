package base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt's base of MainActivity: the activity component, and its view models made by the Hilt factory. */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}
