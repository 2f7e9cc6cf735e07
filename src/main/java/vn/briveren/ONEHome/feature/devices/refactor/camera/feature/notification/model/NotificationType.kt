/*
 * Holds one selectable alert type: its id, title string resource and checked state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.model

import androidx.annotation.StringRes

data class NotificationType(val typeId: Int = 29, @StringRes val titleResourceId: Int = 0, var isChecked: Boolean = false)
