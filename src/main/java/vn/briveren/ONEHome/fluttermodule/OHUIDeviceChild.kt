/*
 * Declares an empty OHUIDeviceChild class with no members or state.
 */
package vn.briveren.ONEHome.fluttermodule

class OHUIDeviceChild
