/*
 * Pairs an OTP delivery channel with string resources for its display name and description.
 */
package vn.briveren.ONEHome.data.model

import androidx.annotation.StringRes
import vn.briveren.ONEHome.utils.Constant

data class OtpChannelUiModel(
    val channel: Constant.OtpChannel,
    @StringRes val nameRes: Int,
    @StringRes val descriptionRes: Int,
)
