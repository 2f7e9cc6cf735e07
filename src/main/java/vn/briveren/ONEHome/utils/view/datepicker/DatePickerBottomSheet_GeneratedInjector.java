/*
 * Declares the fragment-component entry point that Hilt_DatePickerBottomSheet.inject casts its
 * component to, so DatePickerBottomSheet's injected members can be filled from the dependency
 * graph.
 */
package vn.briveren.ONEHome.utils.view.datepicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point that injects members into {@link DatePickerBottomSheet}.
 */
@OriginatingElement(
    topLevelClass = DatePickerBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DatePickerBottomSheet_GeneratedInjector {
  void injectDatePickerBottomSheet(DatePickerBottomSheet fragment);
}
