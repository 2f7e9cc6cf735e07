/*
 * Mutable pair of nullable strings that both default to null, so no arguments are needed.
 */
package vn.briveren.ONEHome.data.model

data class IotRuleInfo (
    var ruleID: String? = null,
    var state: String? = null
)
