/*
 * Builds an ONTMeshController for Dagger from two providers: an ONTMeshManagerProvider and an
 * AppDatabase. create() only stores the providers. Each get() call resolves both providers and
 * constructs a new controller. newInstance() exposes the bare constructor call for callers that
 * already hold both values.
 */
package vn.briveren.ONEHome.feature.ontmesh.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ONTMeshController_Factory implements Factory<ONTMeshController> {
  private final Provider<ONTMeshManagerProvider> ontMeshManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ONTMeshController_Factory(Provider<ONTMeshManagerProvider> ontMeshManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.ontMeshManagerProvider = ontMeshManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ONTMeshController get() {
    // Both providers are resolved on every call, so each get() returns a distinct controller, even
    // if the providers hand back shared instances.
    return newInstance(ontMeshManagerProvider.get(), appDatabaseProvider.get());
  }

  public static ONTMeshController_Factory create(Provider<ONTMeshManagerProvider> ontMeshManagerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new ONTMeshController_Factory(ontMeshManagerProvider, appDatabaseProvider);
  }

  /**
   * The parameter named ontMeshManager is an ONTMeshManagerProvider, not an ONTMeshManager, and it
   * is passed to the constructor unchanged.
   */
  public static ONTMeshController newInstance(ONTMeshManagerProvider ontMeshManager,
      AppDatabase appDatabase) {
    return new ONTMeshController(ontMeshManager, appDatabase);
  }
}
