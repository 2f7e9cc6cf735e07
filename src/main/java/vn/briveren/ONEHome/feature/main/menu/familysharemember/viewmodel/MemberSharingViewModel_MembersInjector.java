/*
 * Members injector for MemberSharingViewModel whose injectMembers assigns no fields;
 * MemberSharingViewModel_Factory sets the base-class fields itself through
 * BaseViewModel_MembersInjector.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberSharingViewModel_MembersInjector implements MembersInjector<MemberSharingViewModel> {
  @Override
  public void injectMembers(MemberSharingViewModel instance) {
  }
}
