/*
 * Supplies the OHPINCodeManager that AppModule builds from five inputs: the PIN code repository,
 * network helpers, the data manager, a Context and the tutorial manager. Providers for all five
 * are stored by the constructor or create(). Each get() resolves them in the order shown and hands
 * them to the static provideOHPINCodeManager, which calls AppModule.INSTANCE and null-checks the
 * manager. No manager is cached, so any sharing comes from how this factory is bound.
 */
package vn.briveren.ONEHome.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager;
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository.OHPINCodeRepository;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.manager.OHTutorialManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideOHPINCodeManagerFactory implements Factory<OHPINCodeManager> {
  private final Provider<OHPINCodeRepository> pinCodeRepositoryProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  /**
   * The type is the concrete DataManagerImpl, not the DataManager interface used by the
   * control-network factory. A binding must exist for the implementation class itself.
   */
  private final Provider<DataManagerImpl> dataManagerImplProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OHTutorialManager> tutorialManagerProvider;

  /**
   * Stores the providers without calling them, so none of the five dependencies is built until a
   * manager is requested.
   */
  public AppModule_ProvideOHPINCodeManagerFactory(Provider<OHPINCodeRepository> pinCodeRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<DataManagerImpl> dataManagerImplProvider, Provider<Context> contextProvider, Provider<OHTutorialManager> tutorialManagerProvider) {
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.dataManagerImplProvider = dataManagerImplProvider;
    this.contextProvider = contextProvider;
    this.tutorialManagerProvider = tutorialManagerProvider;
  }

  @Override
  public OHPINCodeManager get() {
    // The providers are resolved in parameter order: repository, network helpers, data manager,
    // Context, then tutorial manager. An exception from any of them stops the rest from being
    // queried.
    return provideOHPINCodeManager(pinCodeRepositoryProvider.get(), networkExtensionsProvider.get(), dataManagerImplProvider.get(), contextProvider.get(), tutorialManagerProvider.get());
  }

  public static AppModule_ProvideOHPINCodeManagerFactory create(Provider<OHPINCodeRepository> pinCodeRepositoryProvider, Provider<NetworkExtensions> networkExtensionsProvider, Provider<DataManagerImpl> dataManagerImplProvider, Provider<Context> contextProvider, Provider<OHTutorialManager> tutorialManagerProvider) {
    return new AppModule_ProvideOHPINCodeManagerFactory(pinCodeRepositoryProvider, networkExtensionsProvider, dataManagerImplProvider, contextProvider, tutorialManagerProvider);
  }

  public static OHPINCodeManager provideOHPINCodeManager(OHPINCodeRepository pinCodeRepository,
      NetworkExtensions networkExtensions, DataManagerImpl dataManager, Context context,
      OHTutorialManager tutorialManager) {
    // A null OHPINCodeManager from the module produces a NullPointerException here, at provision
    // time.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOHPINCodeManager(pinCodeRepository, networkExtensions, dataManager, context, tutorialManager));
  }
}
