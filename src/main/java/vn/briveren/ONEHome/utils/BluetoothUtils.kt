/*
 * Declares a class whose only member is an empty companion object.
 */
package vn.briveren.ONEHome.utils

class BluetoothUtils {
    companion object
}
