/*
 * Declares an empty OHUIDeviceTrait class with no members or state.
 */
package vn.briveren.ONEHome.fluttermodule

class OHUIDeviceTrait
