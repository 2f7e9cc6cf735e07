/*
 * Declares the entry point that Hilt_TvListNumberBottomSheetFragment casts its generated component
 * to; installing it in FragmentComponent ensures the fragment component implements it.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface, used by {@code Hilt_TvListNumberBottomSheetFragment} to inject
 * {@code TvListNumberBottomSheetFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TvListNumberBottomSheetFragment.class
)
public interface TvListNumberBottomSheetFragment_GeneratedInjector {
  /**
   * Called from the base class's inject(), which its injected flag limits to one call per fragment
   * instance.
   */
  void injectTvListNumberBottomSheetFragment(TvListNumberBottomSheetFragment frag);
}
