/*
 * Hilt entry point installed in the fragment component that injects AddCapInstructionFragment; its
 * Hilt base casts the component to this type in inject().
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCapInstructionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddCapInstructionFragment_GeneratedInjector {
  void injectAddCapInstructionFragment(AddCapInstructionFragment addCapInstructionFragment);
}
