/*
 * Writes a DataManager into RenameCameraDialog's dataManager field; injectDataManager is the
 * static helper that does that assignment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@QualifierMetadata
@DaggerGenerated
public final class RenameCameraDialog_MembersInjector implements MembersInjector<RenameCameraDialog> {
  @Override
  public void injectMembers(RenameCameraDialog instance) {
    // Members are injected through the static methods below.
  }

  /**
   * A plain assignment with no check, so null is stored unchanged; the target field must be
   * accessible from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.RenameCameraDialog.dataManager")
  public static void injectDataManager(RenameCameraDialog instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
