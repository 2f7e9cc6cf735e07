/*
 * Hilt entry point installed in the fragment component for injecting AddCapSuccessFragment, used
 * by the cast inside Hilt_AddCapSuccessFragment.inject().
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCapSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddCapSuccessFragment_GeneratedInjector {
  void injectAddCapSuccessFragment(AddCapSuccessFragment addCapSuccessFragment);
}
