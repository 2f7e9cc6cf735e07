/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_AddMreInstructionFragment uses to inject AddMreInstructionFragment.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMreInstructionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddMreInstructionFragment_GeneratedInjector {
  /**
   * Called once per fragment, after the fragment component is cast to this interface.
   */
  void inject(AddMreInstructionFragment addMreInstructionFragment);
}
