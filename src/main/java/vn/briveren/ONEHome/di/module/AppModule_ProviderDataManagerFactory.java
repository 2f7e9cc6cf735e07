package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProviderDataManagerFactory implements Factory<DataManager> {
  /**
   * Takes the concrete DataManagerImpl and yields it typed as the DataManager interface. The
   * provider must be set before get().
   */
  private final Provider<DataManagerImpl> dataManagerImplProvider;

  public AppModule_ProviderDataManagerFactory(Provider<DataManagerImpl> dataManagerImplProvider) {
    this.dataManagerImplProvider = dataManagerImplProvider;
  }

  @Override
  public DataManager get() {
    return providerDataManager(dataManagerImplProvider.get());
  }

  public static AppModule_ProviderDataManagerFactory create(Provider<DataManagerImpl> dataManagerImplProvider) {
    return new AppModule_ProviderDataManagerFactory(dataManagerImplProvider);
  }

  public static DataManager providerDataManager(DataManagerImpl dataManagerImpl) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataManager(dataManagerImpl));
  }
}
