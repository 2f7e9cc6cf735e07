/*
 * Enumerates three keys, connection, video and audio, in that order.
 */
package vn.briveren.camera.ohcamerasdk

enum class KeyManager {
    CONNECTION,
    VIDEO,
    AUDIO
}
