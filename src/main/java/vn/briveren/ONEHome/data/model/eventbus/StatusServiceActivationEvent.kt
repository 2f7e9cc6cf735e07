/*
 * Carries a required integer isServiceActive value and an optional name that defaults to null.
 */
package vn.briveren.ONEHome.data.model.eventbus

data class StatusServiceActivationEvent(
    var isServiceActive: Int,
    var name: String? = null
)
