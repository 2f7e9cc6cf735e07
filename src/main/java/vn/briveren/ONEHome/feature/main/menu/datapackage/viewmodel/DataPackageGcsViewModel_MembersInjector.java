/*
 * Member injector for the view model that does nothing. The factory's get() sets the inherited
 * fields through BaseViewModel_MembersInjector instead.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DataPackageGcsViewModel_MembersInjector implements MembersInjector<DataPackageGcsViewModel> {
  @Override
  public void injectMembers(DataPackageGcsViewModel instance) {
  }
}
