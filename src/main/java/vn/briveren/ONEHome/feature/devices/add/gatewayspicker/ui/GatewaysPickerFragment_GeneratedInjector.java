/*
 * Lets the FragmentComponent inject GatewaysPickerFragment. Hilt_GatewaysPickerFragment casts its
 * component to this interface and calls injectFragment once, on its first attach.
 */
package vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GatewaysPickerFragment.class
)
public interface GatewaysPickerFragment_GeneratedInjector {
  void injectFragment(GatewaysPickerFragment fragment);
}
