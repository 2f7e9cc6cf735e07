/*
 * Declares an empty class; with no equals override, it matches map keys by identity only.
 */
package vn.briveren.ONEHome.feature.devices.ir.base

class RemoteKey
