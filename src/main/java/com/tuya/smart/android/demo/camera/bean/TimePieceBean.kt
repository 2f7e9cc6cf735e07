/*
 * Holds a typed time span from start to end; instances sort by end time only.
 */
package com.tuya.smart.android.demo.camera.bean

data class TimePieceBean(
    val type: Long,
    val startTime: Long,
    val endTime: Long
) : Comparable<TimePieceBean> {

    override fun compareTo(other: TimePieceBean): Int {
        // Equal end times give 0.
        return this.endTime.compareTo(other.endTime)
    }

    override fun toString(): String {
        return "TimePieceBean(startTime=$startTime, endTime=$endTime, type=$type"
    }
}
