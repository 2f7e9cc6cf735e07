package vn.briveren.camera.ohcameracore.log

/**
 * An [OHLogEntry] bundles together all the essential fields of a log record.
 *
 * This immutable structure is delivered to [OHLogListener] consumers, allowing them
 * to format, intercept, persist, or export log messages according to their needs.
 *
 * @property level Severity level of the log message (e.g., [OHLogLevel.DEBUG]).
 * @property tag Logical tag associated with the message.
 * @property message The formatted or raw log message content.
 * @property throwable Optional throwable for error/exception logs.
 * @property timestamp Millisecond epoch timestamp of the log entry.
 */
public data class OHLogEntry(
  val level: OHLogLevel,
  val tag: String,
  val message: String,
  val throwable: Throwable? = null,
  val timestamp: Long = System.currentTimeMillis(),
)
