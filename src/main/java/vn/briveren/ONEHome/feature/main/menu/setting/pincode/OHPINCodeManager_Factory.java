/*
 * Dagger factory for OHPINCodeManager that uses plain constructor injection. The five providers
 * are captured when the factory is built. Each get() call asks every provider for a value and
 * passes them, in constructor order, to newInstance, which constructs a new manager. No field
 * injection follows, unlike in the view-model factory.
 */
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
  private final Provider<OHPINCodeRepository> repositoryProvider;

  private final Provider<DataManagerImpl> dataManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OHTutorialManager> tutorialManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public OHPINCodeManager_Factory(Provider<OHPINCodeRepository> repositoryProvider, Provider<DataManagerImpl> dataManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<Context> contextProvider, Provider<OHTutorialManager> tutorialManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.contextProvider = contextProvider;
    this.tutorialManagerProvider = tutorialManagerProvider;
  }

  @Override
  public OHPINCodeManager get() {
    // The provider calls run in argument order, repository first and tutorial manager last, so a
    // failure in an earlier dependency stops the later ones from being requested.
    return newInstance(repositoryProvider.get(), dataManagerProvider.get(), networkExtensionsProvider.get(), contextProvider.get(), tutorialManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor, offered as the static entry point.
   */
  public static OHPINCodeManager_Factory create(Provider<OHPINCodeRepository> repositoryProvider, Provider<DataManagerImpl> dataManagerProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<Context> contextProvider, Provider<OHTutorialManager> tutorialManagerProvider) {
    return new OHPINCodeManager_Factory(repositoryProvider, dataManagerProvider, networkExtensionsProvider, contextProvider, tutorialManagerProvider);
  }

  /**
   * Static path that skips the providers entirely; callers pass dependencies that are already
   * built.
   */
  public static OHPINCodeManager newInstance(OHPINCodeRepository repository,
      DataManagerImpl dataManager, NetworkExtensions networkExtensions, Context context,
      OHTutorialManager tutorialManager) {
    return new OHPINCodeManager(repository, dataManager, networkExtensions, context, tutorialManager);
  }
}
