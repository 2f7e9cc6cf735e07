/*
 * Writes a DataManager into EditWatermarkDialog's dataManager field; injectDataManager is the
 * static helper that does that write.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@QualifierMetadata
@DaggerGenerated
public final class EditWatermarkDialog_MembersInjector implements MembersInjector<EditWatermarkDialog> {
  @Override
  public void injectMembers(EditWatermarkDialog instance) {
    // Members are injected through the static methods below.
  }

  /**
   * Assigns directly with no check, so a null argument is stored as-is; the field must be visible
   * from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.EditWatermarkDialog.dataManager")
  public static void injectDataManager(EditWatermarkDialog instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
