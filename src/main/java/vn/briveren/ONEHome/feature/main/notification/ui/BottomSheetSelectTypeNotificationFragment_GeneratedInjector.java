/*
 * Entry-point interface installed in FragmentComponent.
 * Hilt_BottomSheetSelectTypeNotificationFragment casts its component to this type and calls
 * injectFragment once to fill the fragment's injected fields.
 */
package vn.briveren.ONEHome.feature.main.notification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetSelectTypeNotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetSelectTypeNotificationFragment_GeneratedInjector {
  void injectFragment(BottomSheetSelectTypeNotificationFragment fragment);
}
