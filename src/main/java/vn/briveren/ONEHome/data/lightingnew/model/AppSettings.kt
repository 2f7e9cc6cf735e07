package vn.briveren.ONEHome.data.lightingnew.model

/**
 * Mesh settings shared by the app. Online status reporting is on until the mesh connection drops.
 */
object AppSettings {
    @JvmField
    var ONLINE_STATUS_ENABLE = true
}
