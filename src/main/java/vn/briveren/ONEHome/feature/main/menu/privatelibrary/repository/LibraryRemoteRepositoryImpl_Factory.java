/*
 * Supplies LibraryRemoteRepositoryImpl objects by passing an ApplicationServices value to the
 * constructor. Each get() call creates a new repository and takes a fresh value from
 * servicesProvider, so reuse depends on how the caller or scoping keeps the instances.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryRemoteRepositoryImpl_Factory implements Factory<LibraryRemoteRepositoryImpl> {
  private final Provider<ApplicationServices> servicesProvider;

  public LibraryRemoteRepositoryImpl_Factory(Provider<ApplicationServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public LibraryRemoteRepositoryImpl get() {
    return newInstance(servicesProvider.get());
  }

  public static LibraryRemoteRepositoryImpl_Factory create(Provider<ApplicationServices> servicesProvider) {
    return new LibraryRemoteRepositoryImpl_Factory(servicesProvider);
  }

  /**
   * Builds a repository from a ready ApplicationServices value; it does no lookup or caching.
   */
  public static LibraryRemoteRepositoryImpl newInstance(ApplicationServices services) {
    return new LibraryRemoteRepositoryImpl(services);
  }
}
