/*
 * Builds MemberSharingRepositoryImpl objects for Dagger from two providers, one for
 * ApplicationServices and one for AppDatabase. Each get() call takes the current value from both
 * providers and passes them through newInstance to the constructor, so each call produces a new
 * repository object.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.repository;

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
public final class MemberSharingRepositoryImpl_Factory implements Factory<MemberSharingRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  private final Provider<AppDatabase> databaseProvider;

  public MemberSharingRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider) {
    this.servicesProvider = servicesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MemberSharingRepositoryImpl get() {
    // Providers are read here rather than in the constructor, so the services and database are
    // only obtained when a repository is actually requested.
    return newInstance(servicesProvider.get(), databaseProvider.get());
  }

  public static MemberSharingRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider, Provider<AppDatabase> databaseProvider) {
    return new MemberSharingRepositoryImpl_Factory(servicesProvider, databaseProvider);
  }

  public static MemberSharingRepositoryImpl newInstance(ApplicationServices services,
      AppDatabase database) {
    return new MemberSharingRepositoryImpl(services, database);
  }
}
