package vn.briveren.smarthome

interface OHDeepLinkListener {
  /**
   * The return value decides whether the given payload is opened.
   */
  fun shouldOpen(payload: OHDeepLinkPayload): Boolean
}
