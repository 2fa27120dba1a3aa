/*
 * An IOException whose localized message is the app's no-internet string, read from the
 * Application's resources each time it is asked for rather than at construction.
 */
package uk.co.renretra.di.modules

import android.app.Application
import android.content.Context
import java.io.IOException
import uk.co.renretra.renretra.R

class NoConnectivityException(private val context: Application) : IOException() {
    override fun getLocalizedMessage(): String {
        return context.getString(R.string.error_no_internet)
    }
}
