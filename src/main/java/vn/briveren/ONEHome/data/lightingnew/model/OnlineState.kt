package vn.briveren.ONEHome.data.lightingnew.model

/**
 * Reachability of a mesh node; every node is marked OFFLINE when the mesh connection drops.
 */
enum class OnlineState {
    OFFLINE
}
