/*
 * Injects nothing into AddAutoViewModel: injectMembers leaves the instance unchanged, and the
 * factory sets the BaseViewModel fields instead.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAutoViewModel_MembersInjector implements MembersInjector<AddAutoViewModel> {
  @Override
  public void injectMembers(AddAutoViewModel instance) {
  }
}
