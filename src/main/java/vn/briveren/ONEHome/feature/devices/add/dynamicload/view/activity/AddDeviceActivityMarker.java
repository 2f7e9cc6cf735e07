/*
 * Declares an empty final class with no fields or methods.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity;

public final class AddDeviceActivityMarker {

}
