/*
 * Writes a DataManager into StaticIPOnvifDialog's dataManager field; injectDataManager is the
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
public final class StaticIPOnvifDialog_MembersInjector implements MembersInjector<StaticIPOnvifDialog> {
  @Override
  public void injectMembers(StaticIPOnvifDialog instance) {
    // Members are injected through the static methods below.
  }

  /**
   * Assigns straight to the field with no check, so a null argument is kept; the field must be
   * reachable from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog.StaticIPOnvifDialog.dataManager")
  public static void injectDataManager(StaticIPOnvifDialog instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
