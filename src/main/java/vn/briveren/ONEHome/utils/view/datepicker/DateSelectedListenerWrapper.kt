/*
 * Boxes the date-selected callback in a Serializable holder, so it can be passed where only
 * Serializable values are accepted.
 */
package vn.briveren.ONEHome.utils.view.datepicker

import java.io.Serializable

private class DateSelectedListenerWrapper(
    val dateSelectedListener: (DatePickerDay) -> Unit
) : Serializable
