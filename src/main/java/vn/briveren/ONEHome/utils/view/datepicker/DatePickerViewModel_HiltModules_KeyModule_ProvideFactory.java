/*
 * Exposes KeyModule.provide as a Factory<Boolean> backed by one shared instance, so every get
 * returns the marker value true and keeps no state of its own.
 */
package vn.briveren.ONEHome.utils.view.datepicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DatePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DatePickerViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class means INSTANCE is built only when create first touches it, following JVM
  // class-initialization rules.
  public static final class InstanceHolder {
    public static final DatePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
