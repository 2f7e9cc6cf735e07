/*
 * Setup bundle: the Application plus theme and host-app settings, both default-constructed when
 * omitted.
 */
package vn.briveren.smarthome

import android.app.Application

data class OHDeepLinkConfiguration(
  val application: Application,
  val theme: OHDeepLinkTheme = OHDeepLinkTheme(),
  val hostApp: OHDeepLinkHost = OHDeepLinkHost(),
)
