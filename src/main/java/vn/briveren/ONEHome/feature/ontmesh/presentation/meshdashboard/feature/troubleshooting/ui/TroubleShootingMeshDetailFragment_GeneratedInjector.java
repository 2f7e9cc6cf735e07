/*
 * Declares the single method the fragment component exposes for filling a
 * TroubleShootingMeshDetailFragment's injected members.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.troubleshooting.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_TroubleShootingMeshDetailFragment casts its generated component to this type
 * to inject.
 */
@OriginatingElement(
    topLevelClass = TroubleShootingMeshDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TroubleShootingMeshDetailFragment_GeneratedInjector {
  /**
   * Called from inject() in the Hilt base class only while the injected flag is still false, with
   * that base instance cast to the concrete fragment.
   */
  void injectTroubleShootingMeshDetailFragment(TroubleShootingMeshDetailFragment troubleShootingMeshDetailFragment);
}
