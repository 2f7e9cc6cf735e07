/*
 * Members injector for CountDownViewModel whose injectMembers does nothing; the base-class members
 * are set by CountDownViewModel_Factory.get instead.
 */
package vn.briveren.ONEHome.feature.devices.countdown.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CountDownViewModel_MembersInjector implements MembersInjector<CountDownViewModel> {
  @Override
  public void injectMembers(CountDownViewModel instance) {
  }
}
