package vn.briveren.ONEHome.data.network.model.response

/**
 * The reply to a gateway notification-state change; callers only wait for it to arrive.
 */
class GatewayNotificationStateResponse
