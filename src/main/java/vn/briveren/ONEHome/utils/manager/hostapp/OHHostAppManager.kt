/*
 * Holds process-wide host app and theme state taken from deep link payloads, and launches the host
 * app when the user is sent back to it.
 */
package vn.briveren.ONEHome.utils.manager.hostapp

import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber
import vn.briveren.smarthome.OHDeepLinkHost
import vn.briveren.smarthome.OHDeepLinkTheme

object OHHostAppManager {

    private var hostApp: OHDeepLinkHost? = null
    private var theme: OHDeepLinkTheme? = null
    /**
     * Reset to false whenever a host app is set, so each new host starts unhandled until
     * markHandled is called.
     */
    private var handled = false

    fun getHostApp(): OHDeepLinkHost? = hostApp

    fun getTheme(): OHDeepLinkTheme? = theme

    fun isHandled(): Boolean = handled

    fun markHandled() {
        handled = true
    }

    fun setHostApp(hostApp: OHDeepLinkHost?) {
        this.hostApp = hostApp
        handled = false
    }

    fun setTheme(theme: OHDeepLinkTheme?) {
        this.theme = theme
    }

    /**
     * Redirects to the host app.
     *
     * @param context Android [Context]
     */
    fun redirectToHostApp(context: Context) {
        val packageName = hostApp?.packageName ?: return

        try {
            val launchIntent = context.packageManager
                .getLaunchIntentForPackage(packageName)
                ?: Intent(Intent.ACTION_VIEW, Uri.parse("$packageName://"))

            launchIntent.putExtra("isSuccess", true)
            context.startActivity(launchIntent)
        } catch (e: Exception) {
            // Launch failures are only logged, and the caller gets no error.
            Timber.d(e, "OHHostAppManager Error redirecting to host app")
        }
    }

}
