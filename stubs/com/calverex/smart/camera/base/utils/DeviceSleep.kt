// Stand-in for the camera kit's sleep check (com.calverex.smart.camera.base.utils.isSleeping): a
// camera sleeps while its privacy data point ("basic_private") is on.
@file:JvmName("DeviceSleep")

package com.calverex.smart.camera.base.utils

import com.calverex.smart.sdk.bean.DeviceBean

val DeviceBean.isSleeping: Boolean
    get() = dpCodes["basic_private"] == true
