/*
 * Wraps a nullable PrivateLibResponse with a selection flag and an optional category id.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse

/**
 * Parcelize generates the Parcelable code.
 */
@Parcelize
data class StatePrivateLibResponse(
    var pirvateResponse: PrivateLibResponse?,
    var isSelected :Boolean = false,
    var categoryId :Long?
) : Parcelable
