/*
 * Dagger factory that builds CreateAndUpdateSceneRepositoryImpl from a services provider and a
 * database provider; get pulls one value from each provider and hands both to newInstance, which
 * calls the constructor.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreateAndUpdateSceneRepositoryImpl_Factory implements Factory<CreateAndUpdateSceneRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<AppDatabase> databaseProvider;

  public CreateAndUpdateSceneRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider) {
    this.servicesProvider = servicesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CreateAndUpdateSceneRepositoryImpl get() {
    // Both providers are read again on every call, so whether repeated gets share the services or
    // database object depends on how those bindings are scoped, not on this factory.
    return newInstance(servicesProvider.get(), databaseProvider.get());
  }

  public static CreateAndUpdateSceneRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider) {
    return new CreateAndUpdateSceneRepositoryImpl_Factory(servicesProvider, databaseProvider);
  }

  // Static so callers that already hold both dependencies can construct the repository without
  // creating a factory.
  public static CreateAndUpdateSceneRepositoryImpl newInstance(ApplicationServices services,
      AppDatabase database) {
    return new CreateAndUpdateSceneRepositoryImpl(services, database);
  }
}
