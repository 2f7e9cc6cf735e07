/*
 * Member injector for TVTemplateViewModel whose injectMembers leaves the instance unchanged; the
 * base members are set by TVTemplateViewModel_Factory.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TVTemplateViewModel_MembersInjector implements MembersInjector<TVTemplateViewModel> {
  @Override
  public void injectMembers(TVTemplateViewModel instance) {
  }
}
