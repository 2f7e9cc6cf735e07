/*
 * injectMembers changes nothing on the view model; its base-class values are written by the
 * factory's get().
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BrandPrivateLibViewModel_MembersInjector implements MembersInjector<BrandPrivateLibViewModel> {
  @Override
  public void injectMembers(BrandPrivateLibViewModel instance) {
  }
}
