/*
 * Optional host app package name and app name, both null by default.
 */
package vn.briveren.smarthome

data class OHDeepLinkHost(
  val packageName: String? = null,
  val appName: String? = null,
)
