/*
 * Holds the view-model class name as a string, the lazy class-key value for KeyModule's map entry;
 * it matches the BindsModule key.
 */
package vn.briveren.ONEHome.utils.view.datepicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DatePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.utils.view.datepicker.DatePickerViewModel";
}
