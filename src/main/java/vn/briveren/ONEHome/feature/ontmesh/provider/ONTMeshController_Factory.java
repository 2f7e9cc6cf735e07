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
  /**
   * Despite its name, this supplies ONTMeshManagerProvider, which is passed as the controller's
   * ontMeshManager argument.
   */
  public Provider<ONTMeshManagerProvider> ontMeshManagerProvider;

  public Provider<AppDatabase> appDatabaseProvider;

  @Override
  public ONTMeshController get() {
    // Creates a new controller on each call. No instance is cached here.
    return newInstance(ontMeshManagerProvider.get(), appDatabaseProvider.get());
  }

  public static ONTMeshController newInstance(ONTMeshManagerProvider ontMeshManager,
      AppDatabase appDatabase) {
    return new ONTMeshController(ontMeshManager, appDatabase);
  }
}
