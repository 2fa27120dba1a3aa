package uk.co.renretra

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.renretra.renretra.R

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun appNameResolves() {
        val app: Application = RuntimeEnvironment.getApplication()
        assertEquals("Renretra", app.getString(R.string.app_name))
    }
}
