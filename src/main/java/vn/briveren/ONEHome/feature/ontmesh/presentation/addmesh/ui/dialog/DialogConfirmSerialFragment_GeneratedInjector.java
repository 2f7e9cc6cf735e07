/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_DialogConfirmSerialFragment.inject() reaches by casting its component to this interface and
 * calling its single method.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogConfirmSerialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogConfirmSerialFragment_GeneratedInjector {
  void injectDialogConfirmSerialFragment(DialogConfirmSerialFragment dialogConfirmSerialFragment);
}
