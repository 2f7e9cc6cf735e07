package vn.briveren.ONEHome.feature.main.menu.setting.pincode;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository.OHPINCodeRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.manager.OHTutorialManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHPINCodeManager_Factory implements Factory<OHPINCodeManager> {
  public Provider<OHPINCodeRepository> repositoryProvider;

  public Provider<DataManagerImpl> dataManagerProvider;

  public Provider<NetworkExtensions> networkExtensionsProvider;

  public Provider<Context> contextProvider;

  public Provider<OHTutorialManager> tutorialManagerProvider;

  @Override
  public OHPINCodeManager get() {
    // Providers are read in constructor-argument order. Reordering the constructor's parameters
    // means reordering these calls.
    return newInstance(repositoryProvider.get(), dataManagerProvider.get(), networkExtensionsProvider.get(), contextProvider.get(), tutorialManagerProvider.get());
  }

  /**
   * Static entry point for building the manager from arguments already in hand.
   */
  public static OHPINCodeManager newInstance(OHPINCodeRepository repository,
      DataManagerImpl dataManager, NetworkExtensions networkExtensions, Context context,
      OHTutorialManager tutorialManager) {
    return new OHPINCodeManager(repository, dataManager, networkExtensions, context, tutorialManager);
  }
}
