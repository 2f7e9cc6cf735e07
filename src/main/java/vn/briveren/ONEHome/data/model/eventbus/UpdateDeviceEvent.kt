/*
 * Holds one device id, which stays reassignable after construction because it is a var.
 */
package vn.briveren.ONEHome.data.model.eventbus

data class UpdateDeviceEvent (var deviceId:Long)
