/*
 * Member injector for TryRemoteViewModel that does nothing, because the view model has no injected
 * fields of its own.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TryRemoteViewModel_MembersInjector implements MembersInjector<TryRemoteViewModel> {
  // No members to inject.
  @Override
  public void injectMembers(TryRemoteViewModel instance) {
  }
}
