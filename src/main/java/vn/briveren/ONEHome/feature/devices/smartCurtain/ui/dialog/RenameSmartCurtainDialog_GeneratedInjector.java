/*
 * Declares the entry point that Hilt installs in the fragment component. Casting
 * generatedComponent to this interface lets a RenameSmartCurtainDialog receive its field
 * injections.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RenameSmartCurtainDialog.class
)
public interface RenameSmartCurtainDialog_GeneratedInjector {
  void injectRenameSmartCurtainDialog(RenameSmartCurtainDialog renameSmartCurtainDialog);
}
