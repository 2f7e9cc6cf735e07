/*
 * Fills DeleteSceneSwitchDialog's dataManager field by direct assignment through the static
 * injectDataManager method.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@DaggerGenerated
@QualifierMetadata
public final class DeleteSceneSwitchDialog_MembersInjector implements MembersInjector<DeleteSceneSwitchDialog> {
  @Override
  public void injectMembers(DeleteSceneSwitchDialog instance) {
    // Members are injected through the static methods below.
  }

  /**
   * Records the full name of the field that injectDataManager writes to.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.DeleteSceneSwitchDialog.dataManager")
  public static void injectDataManager(DeleteSceneSwitchDialog instance, DataManager dataManager) {
    // Plain field write: the field must be reachable from this package, and the value, null
    // included, is stored without checks.
    instance.dataManager = dataManager;
  }
}
