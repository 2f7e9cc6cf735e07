/*
 * Builds GalleryRepositoryImpl objects from an ApplicationServices provider and a DataManager
 * provider. Each get() call fetches both dependencies and passes them to newInstance, so every
 * call creates a new repository. newInstance can also be called directly with ready values.
 */
package vn.briveren.ONEHome.feature.gallery.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryRepositoryImpl_Factory implements Factory<GalleryRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<DataManager> dataShareProvider;

  public GalleryRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<DataManager> dataShareProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.dataShareProvider = dataShareProvider;
  }

  @Override
  public GalleryRepositoryImpl get() {
    // The DataManager becomes the repository's dataShare argument.
    return newInstance(applicationServicesProvider.get(), dataShareProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public static GalleryRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<DataManager> dataShareProvider) {
    return new GalleryRepositoryImpl_Factory(applicationServicesProvider, dataShareProvider);
  }

  public static GalleryRepositoryImpl newInstance(ApplicationServices applicationServices, DataManager dataShare) {
    return new GalleryRepositoryImpl(applicationServices, dataShare);
  }
}
