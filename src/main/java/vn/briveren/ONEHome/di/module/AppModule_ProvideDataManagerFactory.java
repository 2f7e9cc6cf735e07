/*
 * Serves the DataManager binding: get() pulls a DataManagerImpl from its provider and returns it
 * through AppModule.provideDataManager as the interface type, throwing NullPointerException if the
 * module returns null.
 */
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
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  /**
   * Takes the concrete DataManagerImpl and yields it typed as the DataManager interface. The
   * provider must be set before get().
   */
  private final Provider<DataManagerImpl> dataManagerImplProvider;

  public AppModule_ProvideDataManagerFactory(Provider<DataManagerImpl> dataManagerImplProvider) {
    this.dataManagerImplProvider = dataManagerImplProvider;
  }

  @Override
  public DataManager get() {
    // Each call asks the provider again; whether that yields the same DataManagerImpl depends on
    // the provider passed in, since this factory keeps no instance.
    return provideDataManager(dataManagerImplProvider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(Provider<DataManagerImpl> dataManagerImplProvider) {
    // A new factory per call, as it wraps a specific provider.
    return new AppModule_ProvideDataManagerFactory(dataManagerImplProvider);
  }

  public static DataManager provideDataManager(DataManagerImpl dataManagerImpl) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataManager(dataManagerImpl));
  }
}
