/*
 * injectMembers leaves the instance unchanged, because SecureCameraPINCodeViewModel_Factory.get
 * sets the BaseViewModel members itself.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SecureCameraPINCodeViewModel_MembersInjector implements MembersInjector<SecureCameraPINCodeViewModel> {
  @Override
  public void injectMembers(SecureCameraPINCodeViewModel instance) {
  }
}
