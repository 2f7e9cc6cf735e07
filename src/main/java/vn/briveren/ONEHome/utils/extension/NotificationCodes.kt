package vn.briveren.ONEHome.utils.extension

/**
 * Notification types whose picture the server keeps as a plain image even for a Calverex camera:
 * danger-zone entry (99), safe-zone departure (100) and fire (101). The camera's other types carry
 * an encrypted picture that only the camera SDK opens.
 */
fun getAllowedCodes(): List<Int> = listOf(99, 100, 101)
