/*
 * Marks a list as either BRAND or MY_LIBRARY; only these two exist.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote

enum class ListType {
    BRAND,MY_LIBRARY
}
