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
  public Provider<ApplicationServices> servicesProvider;

  public Provider<AppDatabase> databaseProvider;

  // Every call builds a new repository, and both provider fields must be set first or this throws
  // NullPointerException.
  @Override
  public AddAutoRepositoryImpl get() {
    return newInstance(servicesProvider.get(), databaseProvider.get());
  }

  // The services come first and the database second, matching the repository constructor.
  public static AddAutoRepositoryImpl newInstance(ApplicationServices services,
      AppDatabase database) {
    return new AddAutoRepositoryImpl(services, database);
  }
}
