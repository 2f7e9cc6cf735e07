/*
 * Builds a ContextWrapper whose resources use a chosen locale: it sets the process default
 * LocaleList, writes it into the resources' Configuration, then derives a configuration context on
 * API 25 and up or updates the resources in place below that.
 */
package vn.briveren.ONEHome.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextUtil : ContextWrapper {

    constructor (base: Context): super(base)

    companion object {
        fun createLocalizedContext(context: Context, localeToSwitchTo: Locale): ContextWrapper {
            var context = context
            val resources = context.resources
            val configuration = resources.configuration
            val sysVersion = Build.VERSION.SDK_INT
            // LocaleList exists only from API 24, so this method needs at least API 24.
            val localeList = LocaleList(localeToSwitchTo)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            if (sysVersion >= 25) {
                context = context.createConfigurationContext(configuration)
            } else {
                // On API 24, for example, this branch runs and changes the existing Resources
                // object instead of creating a new context.
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
            return ContextUtil(context)
        }
    }
}
