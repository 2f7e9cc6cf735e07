/*
 * Member injector for GatewayViewModel. injectMembers leaves the instance unchanged; the base
 * class members are set in GatewayViewModel_Factory.get instead.
 */
package vn.briveren.ONEHome.feature.devices.gateway.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GatewayViewModel_MembersInjector implements MembersInjector<GatewayViewModel> {
  @Override
  public void injectMembers(GatewayViewModel instance) {
  }
}
