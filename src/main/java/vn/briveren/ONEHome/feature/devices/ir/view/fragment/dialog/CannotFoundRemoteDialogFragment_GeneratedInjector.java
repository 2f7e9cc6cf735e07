/*
 * Declares the Hilt entry point in the fragment component that
 * Hilt_CannotFoundRemoteDialogFragment.inject casts its component to, so
 * CannotFoundRemoteDialogFragment receives its injected members.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CannotFoundRemoteDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CannotFoundRemoteDialogFragment_GeneratedInjector {
  void injectCannotFoundRemoteDialogFragment(
      CannotFoundRemoteDialogFragment cannotFoundRemoteDialogFragment);
}
