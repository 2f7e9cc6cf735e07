package vn.briveren.ONEHome.data.lightingnew.model

/**
 * Where a light found by the mesh scan stands in the add flow: waiting, provisioning, binding its
 * keys, then setting its time publication.
 */
enum class NetworkingState {
    IDLE,
    WAITING,
    PROVISIONING,
    PROVISION_FAIL,
    BINDING,
    BIND_FAIL,
    BIND_SUCCESS,
    TIME_PUB_SETTING,
    TIME_PUB_SET_SUCCESS,
    TIME_PUB_SET_FAIL
}
