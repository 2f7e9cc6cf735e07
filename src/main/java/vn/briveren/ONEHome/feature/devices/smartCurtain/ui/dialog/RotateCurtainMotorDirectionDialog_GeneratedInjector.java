/*
 * Declares the entry point that Hilt installs in the fragment component. Through it a
 * RotateCurtainMotorDirectionDialog gets its injections when generatedComponent is cast to this
 * interface.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RotateCurtainMotorDirectionDialog.class
)
public interface RotateCurtainMotorDirectionDialog_GeneratedInjector {
  void injectRotateCurtainMotorDirectionDialog(
      RotateCurtainMotorDirectionDialog rotateCurtainMotorDirectionDialog);
}
