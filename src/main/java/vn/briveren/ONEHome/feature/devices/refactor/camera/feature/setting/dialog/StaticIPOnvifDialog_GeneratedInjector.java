/*
 * Entry point in the fragment component; Hilt_StaticIPOnvifDialog.inject casts the component to it
 * and calls its one method to fill the dialog's fields.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StaticIPOnvifDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StaticIPOnvifDialog_GeneratedInjector {
  void injectStaticIPOnvifDialog(StaticIPOnvifDialog staticIPOnvifDialog);
}
