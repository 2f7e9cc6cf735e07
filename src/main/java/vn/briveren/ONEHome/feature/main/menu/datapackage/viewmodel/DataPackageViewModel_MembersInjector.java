/*
 * Member injector for the view model that does nothing. Inherited fields are injected by the
 * factory's get() instead.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DataPackageViewModel_MembersInjector implements MembersInjector<DataPackageViewModel> {
  @Override
  public void injectMembers(DataPackageViewModel instance) {
  }
}
