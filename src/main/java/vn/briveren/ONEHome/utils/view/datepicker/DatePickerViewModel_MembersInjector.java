/*
 * Adds nothing to DatePickerViewModel: injectMembers is empty because the base-class members are
 * set in the factory's get instead.
 */
package vn.briveren.ONEHome.utils.view.datepicker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerViewModel_MembersInjector implements MembersInjector<DatePickerViewModel> {
  @Override
  public void injectMembers(DatePickerViewModel instance) {
  }
}
