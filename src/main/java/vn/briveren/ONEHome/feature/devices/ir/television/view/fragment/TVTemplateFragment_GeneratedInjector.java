/*
 * Entry point installed in the fragment component; casting that component to this interface gives
 * Hilt_TVTemplateFragment the call that injects a TVTemplateFragment.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVTemplateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVTemplateFragment_GeneratedInjector {
  void injectTVTemplateFragment(TVTemplateFragment tVTemplateFragment);
}
