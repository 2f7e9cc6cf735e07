/*
 * Fills the dataManager field of a RenameSmartCurtainDialog. injectMembers takes one DataManager
 * from binderProvider and hands it to the static setter, which assigns the field directly.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@QualifierMetadata
@DaggerGenerated
public final class RenameSmartCurtainDialog_MembersInjector implements MembersInjector<RenameSmartCurtainDialog> {
  private final Provider<DataManager> binderProvider;

  public RenameSmartCurtainDialog_MembersInjector(Provider<DataManager> binderProvider) {
    this.binderProvider = binderProvider;
  }

  @Override
  public void injectMembers(RenameSmartCurtainDialog instance) {
    // Each injection calls get() again, so whether dialogs share one DataManager depends on the
    // scope bound to the provider.
    injectDataManager(instance, binderProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.RenameSmartCurtainDialog.dataManager")
  public static void injectDataManager(RenameSmartCurtainDialog instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
