/*
 * Immutable, covariant holder that bundles four values of possibly different types.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui

data class Quad<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
