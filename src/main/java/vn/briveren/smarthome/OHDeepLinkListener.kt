package vn.briveren.smarthome

/**
 * Single-method callback deciding per payload whether to open; usable as a lambda.
 */
fun interface OHDeepLinkListener {
  fun shouldOpen(payload: OHDeepLinkPayload): Boolean
}
