/*
 * Enumerates three remote keys, KEY1 to KEY3, with no fields or behavior.
 */
package vn.briveren.ONEHome.feature.devices.ir.base

enum class OHRemoteKey {
    KEY1,
    KEY2,
    KEY3
}
