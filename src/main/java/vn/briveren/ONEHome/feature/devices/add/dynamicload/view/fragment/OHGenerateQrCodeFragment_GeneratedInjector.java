/*
 * Entry point on the fragment component, used to inject an OHGenerateQrCodeFragment during attach.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OHGenerateQrCodeFragment.class
)
@GeneratedEntryPoint
public interface OHGenerateQrCodeFragment_GeneratedInjector {
  void inject(OHGenerateQrCodeFragment fragment);
}
