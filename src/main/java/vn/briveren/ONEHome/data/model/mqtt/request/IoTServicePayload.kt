/*
 * Carries one command with its IotServiceData; updateTime, status and responseData may stay null,
 * while all other fields must be supplied.
 */
package vn.briveren.ONEHome.data.model.mqtt.request

import vn.briveren.ONEHome.data.model.IotServiceData

data class IoTServicePayload(
    var commandId: String,
    var name: String,
    var updateTime: String? = null,
    var status: String? = null,
    var data: IotServiceData,
    var responseData: IotServiceData? = null,
    var commandType: String,
    var recordId: String
)
