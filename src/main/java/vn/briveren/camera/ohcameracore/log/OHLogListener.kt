package vn.briveren.camera.ohcameracore.log

/**
 * An [OHLogListener] defines a contract for receiving log events emitted by the SDK.
 *
 * Implementations can merge logs into a buffer, send them to an external
 * monitoring system, or customize their own display and persistence logic.
 */
public fun interface OHLogListener {

  /**
   * Called every time a new log entry is generated.
   *
   * @param entry The [OHLogEntry] containing all details of the log.
   */
  public fun onLog(entry: OHLogEntry)
}
