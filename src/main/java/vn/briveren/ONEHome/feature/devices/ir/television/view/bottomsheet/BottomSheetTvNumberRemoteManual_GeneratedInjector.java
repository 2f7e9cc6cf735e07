/*
 * Declares the entry point through which Hilt_BottomSheetTvNumberRemoteManual injects its
 * fragment; installing it in FragmentComponent lets the base class cast its generated component to
 * this type.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface, used by {@code Hilt_BottomSheetTvNumberRemoteManual} to inject
 * {@code BottomSheetTvNumberRemoteManual}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BottomSheetTvNumberRemoteManual.class
)
public interface BottomSheetTvNumberRemoteManual_GeneratedInjector {
  /**
   * Reached from the base class's inject(), whose injected flag limits it to one call per fragment
   * instance.
   */
  void injectBottomSheetTvNumberRemoteManual(BottomSheetTvNumberRemoteManual frag);
}
