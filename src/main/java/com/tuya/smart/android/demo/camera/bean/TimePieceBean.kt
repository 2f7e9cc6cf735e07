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
        // Equal end times give 1, never 0.
        return if (this.endTime >= other.endTime) 1 else -1
    }

    override fun toString(): String {
        return "TimePieceBean(startTime=$startTime, endTime=$endTime, type=$type"
    }
}
