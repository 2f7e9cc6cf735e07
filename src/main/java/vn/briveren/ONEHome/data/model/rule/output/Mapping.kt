/*
 * Holds a code, type, numeric dp and values, parceled inside DeviceRuleOutput.
 */
package vn.briveren.ONEHome.data.model.rule.output

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Null defaults allow empty construction.
 */
@Parcelize
data class Mapping(
    var code: String? = null,
    var type: String? = null,
    var dp: Long? = null,
    var values: Values? = null
) : Parcelable
