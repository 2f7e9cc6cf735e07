/*
 * Satisfies Dagger's members-injector contract for LibraryRemoteViewModel with an empty
 * injectMembers, so calling it leaves the instance unchanged.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LibraryRemoteViewModel_MembersInjector implements MembersInjector<LibraryRemoteViewModel> {
  @Override
  public void injectMembers(LibraryRemoteViewModel instance) {
  }
}
