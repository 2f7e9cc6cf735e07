/*
 * Mutable command record whose fields all default to null; data and responseData both use the
 * IotServiceData shape.
 */
package vn.briveren.ONEHome.data.model

data class IoTServicePayload(
    var commandId: String? = null,
    var name: String? = null,
    var updateTime: String? = null,
    var status: String? = null,
    var data: IotServiceData? = null,
    var responseData: IotServiceData? = null,
    var commandType: String? = null,
    var recordId: String? = null,
)
