/*
 * Supplies PlaybackCloudRepositoryImpl to Dagger from three providers: ApplicationServices,
 * RxFileManager and DataManager. The constructor, or create, only stores the providers. Each get
 * call pulls one value from each and passes them to newInstance, which calls the repository's
 * constructor. No instance is cached here, so each get yields a new repository unless a scope
 * wraps this factory.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlaybackCloudRepositoryImpl_Factory implements Factory<PlaybackCloudRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<RxFileManager> rxFileManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  // Providers are stored but not called, so nothing is built until get runs.
  public PlaybackCloudRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.rxFileManagerProvider = rxFileManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PlaybackCloudRepositoryImpl get() {
    // Arguments are fetched left to right, so a provider that fails stops the later ones from
    // being called.
    return newInstance(applicationServicesProvider.get(), rxFileManagerProvider.get(), dataManagerProvider.get());
  }

  public static PlaybackCloudRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<RxFileManager> rxFileManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new PlaybackCloudRepositoryImpl_Factory(applicationServicesProvider, rxFileManagerProvider, dataManagerProvider);
  }

  // Builds the repository without Dagger; all three dependencies are passed straight to the
  // constructor in the same order.
  public static PlaybackCloudRepositoryImpl newInstance(ApplicationServices applicationServices,
      RxFileManager rxFileManager, DataManager dataManager) {
    return new PlaybackCloudRepositoryImpl(applicationServices, rxFileManager, dataManager);
  }
}
