/*
 * Entry-point interface in the fragment-scoped Hilt component that Hilt_SmartCurtainNoticeDialog
 * casts its component to before calling inject() on the dialog.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SmartCurtainNoticeDialog.class
)
public interface SmartCurtainNoticeDialog_GeneratedInjector {
  void inject(SmartCurtainNoticeDialog smartCurtainNoticeDialog);
}
