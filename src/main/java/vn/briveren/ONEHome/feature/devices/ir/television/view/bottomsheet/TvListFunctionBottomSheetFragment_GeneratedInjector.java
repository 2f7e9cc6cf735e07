/*
 * Declares the entry point Hilt_TvListFunctionBottomSheetFragment casts its generated component
 * to; installation in FragmentComponent makes the fragment component implement it.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface, used by {@code Hilt_TvListFunctionBottomSheetFragment} to inject
 * {@code TvListFunctionBottomSheetFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TvListFunctionBottomSheetFragment.class
)
public interface TvListFunctionBottomSheetFragment_GeneratedInjector {
  /**
   * Invoked from the base class's inject(), whose injected flag allows one call per fragment
   * instance.
   */
  void injectTvListFunctionBottomSheetFragment(TvListFunctionBottomSheetFragment frag);
}
