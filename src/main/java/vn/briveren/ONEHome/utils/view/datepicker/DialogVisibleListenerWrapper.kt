/*
 * Boxes the optional dialog-visible callback, which may be null, in a Serializable holder.
 */
package vn.briveren.ONEHome.utils.view.datepicker

import java.io.Serializable

private class DialogVisibleListenerWrapper(
    val onDialogVisibleListener: ((DatePickerBottomSheet) -> Unit)?
) : Serializable
