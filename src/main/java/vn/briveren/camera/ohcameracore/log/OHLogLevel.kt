package vn.briveren.camera.ohcameracore.log

/**
 * Log levels supported by the OHCamera SDK.
 *
 * @property priority The priority value of the log level, which can be compared
 * against other levels to determine filtering.
 * @property label A short label representing the log level.
 */
public enum class OHLogLevel(
  public val priority: Int,
  public val label: String,
) {

  /** Verbose level, lowest priority. May include extremely detailed messages. */
  VERBOSE(1, "V"),

  /**
   * Priorities rise strictly from VERBOSE to WTF. Filtering compares these numbers, so any added
   * level must keep this order.
   */
  DEBUG(2, "D"),

  INFO(3, "I"),

  WARN(4, "W"),

  ERROR(5, "E"),

  /** Critical failure level that typically indicates unrecoverable issues. */
  WTF(6, "WTF"),
  ;

  /**
   * Returns the label of the level for readability in printed logs.
   */
  override fun toString(): String = label
}
