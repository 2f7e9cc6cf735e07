/*
 * Builds an ONTMeshManager from an ONTMeshManagerProvider and an AppDatabase through the
 * ViewModelModule object stored at construction. The module stays fixed for the life of the
 * factory, while both dependencies come from providers resolved on each get(). Those values are
 * forwarded to the static provideONTMeshManager, where a null manager throws NullPointerException.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManager;
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManagerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideONTMeshManagerFactory implements Factory<ONTMeshManager> {
  /**
   * Must be non-null before get(), since the static method calls provideONTMeshManager on it
   * directly.
   */
  private final ViewModelModule module;

  /**
   * Because arguments are evaluated left to right, this provider is resolved before
   * databaseProvider in get().
   */
  private final Provider<ONTMeshManagerProvider> providerProvider;

  private final Provider<AppDatabase> databaseProvider;

  public ViewModelModule_ProvideONTMeshManagerFactory(ViewModelModule module, Provider<ONTMeshManagerProvider> providerProvider, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ONTMeshManager get() {
    // Both providers are queried again on every call, so whether two managers share a database
    // depends on how those providers are scoped.
    return provideONTMeshManager(module, providerProvider.get(), databaseProvider.get());
  }

  public static ViewModelModule_ProvideONTMeshManagerFactory create(ViewModelModule module, Provider<ONTMeshManagerProvider> providerProvider, Provider<AppDatabase> databaseProvider) {
    return new ViewModelModule_ProvideONTMeshManagerFactory(module, providerProvider, databaseProvider);
  }

  public static ONTMeshManager provideONTMeshManager(ViewModelModule instance,
      ONTMeshManagerProvider provider, AppDatabase database) {
    // Passes provider before database, matching the module method's parameter order. The two
    // inputs are not null-checked here, only the returned manager.
    return Preconditions.checkNotNullFromProvides(instance.provideONTMeshManager(provider, database));
  }
}
