/*
 * Member injector for SmartPlugViewModel whose injectMembers does nothing. The base members are
 * instead set by SmartPlugViewModel_Factory.get() through BaseViewModel_MembersInjector.
 */
package vn.briveren.ONEHome.feature.devices.smartplug.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmartPlugViewModel_MembersInjector implements MembersInjector<SmartPlugViewModel> {
  @Override
  public void injectMembers(SmartPlugViewModel instance) {
  }
}
