/*
 * Member injector for BottomSheetAddRoomONTFragment with no providers of its own. The static
 * injectDataManager writes a supplied DataManager straight into the fragment's dataManager field,
 * so that field must be visible within this package.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetAddRoomONTFragment_MembersInjector implements MembersInjector<BottomSheetAddRoomONTFragment> {
  @Override
  public void injectMembers(BottomSheetAddRoomONTFragment instance) {
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetAddRoomONTFragment.dataManager")
  public static void injectDataManager(BottomSheetAddRoomONTFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
