/*
 * Declares an entry point in Hilt's FragmentComponent. Hilt_LogDayPickerBottomSheet casts its
 * component to this type to inject LogDayPickerBottomSheet's fields.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement( topLevelClass = LogDayPickerBottomSheet.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LogDayPickerBottomSheet_GeneratedInjector {
  void injectLogDayPickerBottomSheet(LogDayPickerBottomSheet logDayPickerBottomSheet);
}
