/*
 * Entry point in the fragment component; Hilt_EditWatermarkDialog.inject casts the component to it
 * and calls its single method to fill the dialog's fields.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditWatermarkDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditWatermarkDialog_GeneratedInjector {
  void injectEditWatermarkDialog(EditWatermarkDialog editWatermarkDialog);
}
