/*
 * Two possible outcomes of a firmware update: SUCCESS or FAILURE.
 */
package vn.briveren.ONEHome.fluttermodule

enum class FirmwareUpdateResult {
    SUCCESS,
    FAILURE
}
