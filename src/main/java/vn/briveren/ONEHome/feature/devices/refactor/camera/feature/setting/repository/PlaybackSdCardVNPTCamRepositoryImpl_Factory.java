/*
 * Builds PlaybackSdCardVNPTCamRepositoryImpl instances for Dagger. It keeps three providers, for
 * ApplicationServices, AppDatabase and RxFileManager, and get() pulls one value from each and
 * passes them to newInstance, which calls the constructor. Because get() always ends in a
 * constructor call, every call yields a new repository object. create() is the static entry that
 * wraps the providers. newInstance lets code that already holds the three objects build the
 * repository without any providers.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaybackSdCardVNPTCamRepositoryImpl_Factory implements Factory<PlaybackSdCardVNPTCamRepositoryImpl> {
  /**
   * The three provider fields are set once in the constructor and only read afterwards, so one
   * factory can serve many get() calls.
   */
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RxFileManager> rxFileManagerProvider;

  public PlaybackSdCardVNPTCamRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<RxFileManager> rxFileManagerProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.rxFileManagerProvider = rxFileManagerProvider;
  }

  @Override
  public PlaybackSdCardVNPTCamRepositoryImpl get() {
    // The arguments follow the constructor's parameter order: services, database, then file
    // manager. If that constructor signature changes, this call and newInstance must change with
    // it.
    return newInstance(applicationServicesProvider.get(), appDatabaseProvider.get(), rxFileManagerProvider.get());
  }

  public static PlaybackSdCardVNPTCamRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider, Provider<AppDatabase> appDatabaseProvider, Provider<RxFileManager> rxFileManagerProvider) {
    return new PlaybackSdCardVNPTCamRepositoryImpl_Factory(applicationServicesProvider, appDatabaseProvider, rxFileManagerProvider);
  }

  /**
   * Takes the dependencies directly and does no lookup or caching of its own.
   */
  public static PlaybackSdCardVNPTCamRepositoryImpl newInstance(
      ApplicationServices applicationServices, AppDatabase appDatabase,
      RxFileManager rxFileManager) {
    return new PlaybackSdCardVNPTCamRepositoryImpl(applicationServices, appDatabase, rxFileManager);
  }
}
