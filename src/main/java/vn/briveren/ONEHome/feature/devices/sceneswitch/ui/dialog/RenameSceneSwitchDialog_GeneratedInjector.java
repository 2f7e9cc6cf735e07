/*
 * Entry point in Hilt's FragmentComponent. Hilt_RenameSceneSwitchDialog.inject() casts its
 * component to this type and calls injectDialog with the dialog.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenameSceneSwitchDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RenameSceneSwitchDialog_GeneratedInjector {
  void injectDialog(RenameSceneSwitchDialog dialog);
}
