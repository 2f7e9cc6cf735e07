/*
 * Declares the entry point through which a fragment component fills the fields of a
 * SmartSceneAutoFragment.
 */
package vn.briveren.ONEHome.feature.main.autoscene.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartSceneAutoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmartSceneAutoFragment_GeneratedInjector {
  void injectSmartSceneAutoFragment(SmartSceneAutoFragment smartSceneAutoFragment);
}
