/*
 * Holds a nullable index and id, and Gson uses the property names as JSON keys.
 */
package vn.briveren.ONEHome.data.network.model.request

data class SortListRequest (
    var itemIndex: Int?,
    var id: Long?
)
