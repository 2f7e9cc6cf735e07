/*
 * Declares the entry point that a fragment component exposes so it can fill the fields of a
 * FlutterScenarioFragment.
 */
package vn.briveren.ONEHome.feature.main.autoscene.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlutterScenarioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlutterScenarioFragment_GeneratedInjector {
  void injectFlutterScenarioFragment(FlutterScenarioFragment flutterScenarioFragment);
}
