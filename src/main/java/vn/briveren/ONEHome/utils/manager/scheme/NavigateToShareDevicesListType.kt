/*
 * Captures the full runtime type List<DeviceResponse> through a Guava TypeToken subclass.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import com.google.common.reflect.TypeToken

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

internal class NavigateToShareDevicesListType : TypeToken<List<DeviceResponse>>()
