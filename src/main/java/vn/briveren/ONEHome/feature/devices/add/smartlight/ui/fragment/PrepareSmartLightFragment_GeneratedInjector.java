/*
 * Hilt entry point installed in FragmentComponent. A PrepareSmartLightFragment's component is cast
 * to this interface, and its method injects the fragment's fields.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrepareSmartLightFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PrepareSmartLightFragment_GeneratedInjector {
  void injectPrepareSmartLightFragment(PrepareSmartLightFragment prepareSmartLightFragment);
}
