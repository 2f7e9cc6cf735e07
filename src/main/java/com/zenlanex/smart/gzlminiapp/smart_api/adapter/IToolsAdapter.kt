/*
 * Declares a non-null device id getter and a file copy that reports success as a Boolean.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

interface IToolsAdapter {
    /**
     * 获取设备Id
     */
    fun getDeviceId(): String
    fun copyFile(absFilePath: String, destPath: String): Boolean
}
