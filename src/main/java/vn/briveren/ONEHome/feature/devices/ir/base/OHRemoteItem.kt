/*
 * Declares an empty class, used as the element type of the button key lists.
 */
package vn.briveren.ONEHome.feature.devices.ir.base

class OHRemoteItem
