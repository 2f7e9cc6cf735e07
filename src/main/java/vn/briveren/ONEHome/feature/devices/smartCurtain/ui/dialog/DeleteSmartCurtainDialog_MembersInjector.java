/*
 * Fills the dataManager field of a DeleteSmartCurtainDialog. injectMembers takes one DataManager
 * from binderProvider and passes it to the static setter, which assigns the field directly without
 * any checks.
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
public final class DeleteSmartCurtainDialog_MembersInjector implements MembersInjector<DeleteSmartCurtainDialog> {
  private final Provider<DataManager> binderProvider;

  public DeleteSmartCurtainDialog_MembersInjector(Provider<DataManager> binderProvider) {
    this.binderProvider = binderProvider;
  }

  @Override
  public void injectMembers(DeleteSmartCurtainDialog instance) {
    // get() runs again on each injection, so whether every dialog shares one DataManager depends
    // on the scope bound to the provider.
    injectDataManager(instance, binderProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.DeleteSmartCurtainDialog.dataManager")
  public static void injectDataManager(DeleteSmartCurtainDialog instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
