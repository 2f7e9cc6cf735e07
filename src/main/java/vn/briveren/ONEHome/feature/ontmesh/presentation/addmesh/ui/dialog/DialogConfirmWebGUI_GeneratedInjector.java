/*
 * Entry point in the fragment component that Hilt_DialogConfirmWebGUI.inject() casts its component
 * to, so that it can call injectDialogConfirmWebGUI on itself.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogConfirmWebGUI.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogConfirmWebGUI_GeneratedInjector {
  void injectDialogConfirmWebGUI(DialogConfirmWebGUI dialogConfirmWebGUI);
}
