/*
 * Declares an empty marker interface, which OHIRRemoteButton implements.
 */
package vn.briveren.ONEHome.feature.devices.ir.base

interface OHIRRemoteButtonInterface
