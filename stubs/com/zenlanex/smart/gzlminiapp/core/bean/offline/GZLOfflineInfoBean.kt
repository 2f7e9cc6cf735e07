/*
 * Stand-in for the mini-app container SDK's record of the offline package set (not in the tree):
 * the zip holding the packages and its version.
 */
package com.zenlanex.smart.gzlminiapp.core.bean.offline

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GZLOfflineInfoBean(val zipPath: String? = null, val version: String? = null) : Parcelable
