/*
 * Entry-point interface in the fragment-scoped Hilt component.
 * Hilt_CheckWifiBluetoothDialogFragment casts its component to this type and calls inject() on the
 * Wi-Fi and Bluetooth check dialog.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CheckWifiBluetoothDialogFragment.class
)
public interface CheckWifiBluetoothDialogFragment_GeneratedInjector {
  void inject(CheckWifiBluetoothDialogFragment checkWifiBluetoothDialogFragment);
}
