/*
 * Declares the entry point that Hilt installs in the fragment component. A
 * DeleteSmartCurtainDialog receives its field injections through this entry point once
 * generatedComponent is cast to it.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DeleteSmartCurtainDialog.class
)
public interface DeleteSmartCurtainDialog_GeneratedInjector {
  void injectDeleteSmartCurtainDialog(DeleteSmartCurtainDialog deleteSmartCurtainDialog);
}
