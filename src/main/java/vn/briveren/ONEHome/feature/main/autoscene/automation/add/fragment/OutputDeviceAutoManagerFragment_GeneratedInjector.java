package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_OutputDeviceAutoManagerFragment casts its generated component to this type
 * to inject.
 */
@OriginatingElement(
    topLevelClass = OutputDeviceAutoManagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OutputDeviceAutoManagerFragment_GeneratedInjector {
  void injectOutputDeviceAutoManagerFragment(OutputDeviceAutoManagerFragment outputDeviceAutoManagerFragment);
}
