/*
 * A RuntimeException whose message and cause are both nullable.
 */
package vn.briveren.ONEHome.utils.rx.network

class RxSocketUDPException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
