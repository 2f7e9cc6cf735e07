/*
 * Pairs each kind of home, room, device, member or gateway change with a fixed string key, exposed
 * as propertyKey.
 */
package vn.briveren.ONEHome.feature.uibundle

enum class OHFlutterNotifyChangeProperty(val propertyKey: String) {
    HOME_ID("homeId"),
    DELETE_GATEWAY("deleteGateway"),
    ROOM_LIST_DID_UDPATE("roomListDidUpdate"),
    DEVICE_LIST_DID_UPDATE("deviceListDidUpdate"),
    HOME_LIST_DID_UPDATE("homeListDidUpdate"),
    MEMBER_LIST_DID_UPDATE("memberListDidUpdate")
}
