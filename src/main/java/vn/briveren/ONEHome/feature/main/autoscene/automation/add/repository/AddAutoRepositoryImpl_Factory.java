/*
 * Builds AddAutoRepositoryImpl objects from an ApplicationServices and an AppDatabase. get pulls
 * one of each from the stored providers and passes them to newInstance, which calls the
 * constructor. create only wraps the two providers.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.repository;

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
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddAutoRepositoryImpl_Factory implements Factory<AddAutoRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<AppDatabase> databaseProvider;

  public AddAutoRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider) {
    this.servicesProvider = servicesProvider;
    this.databaseProvider = databaseProvider;
  }

  // Nothing is cached here, so each get call constructs a new repository and fetches both
  // dependencies again.
  @Override
  public AddAutoRepositoryImpl get() {
    return newInstance(servicesProvider.get(), databaseProvider.get());
  }

  public static AddAutoRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider) {
    return new AddAutoRepositoryImpl_Factory(servicesProvider, databaseProvider);
  }

  // Usable without providers; services comes first and the database second, matching the
  // constructor.
  public static AddAutoRepositoryImpl newInstance(ApplicationServices services,
      AppDatabase database) {
    return new AddAutoRepositoryImpl(services, database);
  }
}
