/*
 * Fills eighteen fields of a OneHomeApplication from Dagger providers. The constructor, or the
 * static create factory with the same parameters, stores one provider per field. injectMembers
 * then works through the fields in a fixed order, calling each provider's get() and handing the
 * result to a matching static inject method that assigns it. The static methods write the fields
 * directly, so those fields must be visible from this package, and each static method can also be
 * called alone to set a single field. Nothing is fetched until injectMembers runs, and each call
 * fetches all eighteen values again.
 */
package vn.briveren.ONEHome;

import android.media.AudioManager;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.briveren.ONEHome.data.local.db.AppDatabase;
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.data.network.retrofit.CertificateServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepository;
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager;
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.OHCameraSDKProvider;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManagerProvider;
import vn.briveren.ONEHome.utils.extension.NetworkExtensions;
import vn.briveren.ONEHome.utils.rx.iot.IoTService;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;
import vn.briveren.ONEHome.utils.updatefirmware.UpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class OneHomeApplication_MembersInjector implements MembersInjector<OneHomeApplication> {
  /**
   * Every field here holds a provider, not a value. Whether two get() calls return the same object
   * depends on how that binding is scoped.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<RxFileManager> rxFileManagerProvider;

  private final Provider<NetworkExtensions> networkExtensionsProvider;

  private final Provider<ApplicationServices> apiServiceProvider;

  private final Provider<InternetObservingSettings> internetObservingSettingsProvider;

  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<TuyaManager> tuyaManagerProvider;

  private final Provider<UpdateFirmwareManager> updateFirmwareManagerProvider;

  private final Provider<CertificateServices> certificateServicesProvider;

  private final Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider;

  /**
   * Holds a provider of OHCameraSDKProvider, so get() yields the OHCameraSDKProvider itself, not
   * another provider.
   */
  private final Provider<OHCameraSDKProvider> ohCameraSDKProvider;

  /**
   * Named for its type ONTMeshManagerProvider plus the Provider suffix, unlike the
   * OHCameraSDKProvider field above, which drops the suffix.
   */
  private final Provider<ONTMeshManagerProvider> ontMeshManagerProviderProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<IrBlasterManager> irBlasterManagerProvider;

  private final Provider<IoTService> ioTServiceProvider;

  /**
   * Stores the providers without null checks; a null provider only shows up as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public OneHomeApplication_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RxFileManager> rxFileManagerProvider,
      Provider<NetworkExtensions> networkExtensionsProvider,
      Provider<ApplicationServices> apiServiceProvider,
      Provider<InternetObservingSettings> internetObservingSettingsProvider,
      Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<TuyaManager> tuyaManagerProvider,
      Provider<UpdateFirmwareManager> updateFirmwareManagerProvider,
      Provider<CertificateServices> certificateServicesProvider,
      Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider,
      Provider<OHCameraSDKProvider> ohCameraSDKProvider,
      Provider<ONTMeshManagerProvider> ontMeshManagerProviderProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<IrBlasterManager> irBlasterManagerProvider,
      Provider<IoTService> ioTServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.rxFileManagerProvider = rxFileManagerProvider;
    this.networkExtensionsProvider = networkExtensionsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.internetObservingSettingsProvider = internetObservingSettingsProvider;
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
    this.updateFirmwareManagerProvider = updateFirmwareManagerProvider;
    this.certificateServicesProvider = certificateServicesProvider;
    this.addCameraDeviceRepositoryProvider = addCameraDeviceRepositoryProvider;
    this.ohCameraSDKProvider = ohCameraSDKProvider;
    this.ontMeshManagerProviderProvider = ontMeshManagerProviderProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.irBlasterManagerProvider = irBlasterManagerProvider;
    this.ioTServiceProvider = ioTServiceProvider;
  }

  /**
   * Same as the constructor. All eighteen parameter types differ, so passing two providers in
   * swapped order fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<OneHomeApplication> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RxFileManager> rxFileManagerProvider,
      Provider<NetworkExtensions> networkExtensionsProvider,
      Provider<ApplicationServices> apiServiceProvider,
      Provider<InternetObservingSettings> internetObservingSettingsProvider,
      Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<TuyaManager> tuyaManagerProvider,
      Provider<UpdateFirmwareManager> updateFirmwareManagerProvider,
      Provider<CertificateServices> certificateServicesProvider,
      Provider<AddCameraDeviceRepository> addCameraDeviceRepositoryProvider,
      Provider<OHCameraSDKProvider> ohCameraSDKProvider,
      Provider<ONTMeshManagerProvider> ontMeshManagerProviderProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<IrBlasterManager> irBlasterManagerProvider,
      Provider<IoTService> ioTServiceProvider) {
    return new OneHomeApplication_MembersInjector(dataManagerProvider, schedulerProvider, compositeDisposableProvider, rxFileManagerProvider, networkExtensionsProvider, apiServiceProvider, internetObservingSettingsProvider, mCalligraphyConfigProvider, appDatabaseProvider, tuyaManagerProvider, updateFirmwareManagerProvider, certificateServicesProvider, addCameraDeviceRepositoryProvider, ohCameraSDKProvider, ontMeshManagerProviderProvider, audioManagerProvider, irBlasterManagerProvider, ioTServiceProvider);
  }

  /**
   * Fetches and assigns one field at a time. If a get() throws partway, the fields before it are
   * already set and the rest keep their old values. Calling it again on the same instance fetches
   * and overwrites every field anew.
   */
  @Override
  public void injectMembers(OneHomeApplication instance) {
    // The order follows the constructor's parameter order. Each value is fetched just before its
    // own assignment.
    injectDataManager(instance, dataManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectRxFileManager(instance, rxFileManagerProvider.get());
    injectNetworkExtensions(instance, networkExtensionsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectInternetObservingSettings(instance, internetObservingSettingsProvider.get());
    injectMCalligraphyConfig(instance, mCalligraphyConfigProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectTuyaManager(instance, tuyaManagerProvider.get());
    injectUpdateFirmwareManager(instance, updateFirmwareManagerProvider.get());
    injectCertificateServices(instance, certificateServicesProvider.get());
    injectAddCameraDeviceRepository(instance, addCameraDeviceRepositoryProvider.get());
    injectOhCameraSDKProvider(instance, ohCameraSDKProvider.get());
    injectOntMeshManagerProvider(instance, ontMeshManagerProviderProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectIrBlasterManager(instance, irBlasterManagerProvider.get());
    injectIoTService(instance, ioTServiceProvider.get());
  }

  /**
   * Assigns with no null check, so a null dataManager is stored as is and replaces any earlier
   * value.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.dataManager")
  public static void injectDataManager(OneHomeApplication instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.schedulerProvider")
  public static void injectSchedulerProvider(OneHomeApplication instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Replacing the field does not dispose the CompositeDisposable it held before. Anything added to
   * the old one stays undisposed unless it is disposed elsewhere.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.compositeDisposable")
  public static void injectCompositeDisposable(OneHomeApplication instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.rxFileManager")
  public static void injectRxFileManager(OneHomeApplication instance, RxFileManager rxFileManager) {
    instance.rxFileManager = rxFileManager;
  }

  /**
   * Stores NetworkExtensions under networkExtensions; BaseViewModel_MembersInjector puts the same
   * type into a field named validateInternet.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.networkExtensions")
  public static void injectNetworkExtensions(OneHomeApplication instance,
      NetworkExtensions networkExtensions) {
    instance.networkExtensions = networkExtensions;
  }

  /**
   * The annotation records the field name apiService, which differs from the type name
   * ApplicationServices.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.apiService")
  public static void injectApiService(OneHomeApplication instance,
      ApplicationServices apiService) {
    instance.apiService = apiService;
  }

  /**
   * InternetObservingSettings comes from the reactivenetwork library; this method only stores the
   * object and applies no settings.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.internetObservingSettings")
  public static void injectInternetObservingSettings(OneHomeApplication instance,
      InternetObservingSettings internetObservingSettings) {
    instance.internetObservingSettings = internetObservingSettings;
  }

  /**
   * Writes mCalligraphyConfig; the method name keeps the m prefix and capitalizes it, as
   * injectMCalligraphyConfig.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.mCalligraphyConfig")
  public static void injectMCalligraphyConfig(OneHomeApplication instance,
      CalligraphyConfig mCalligraphyConfig) {
    instance.mCalligraphyConfig = mCalligraphyConfig;
  }

  /**
   * The AppDatabase arrives already built; this method neither opens nor closes it.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.appDatabase")
  public static void injectAppDatabase(OneHomeApplication instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  /**
   * The TuyaManager stored here comes from tuyaManagerProvider.get().
   * BaseViewModel_MembersInjector fills a separate tuyaManagerBase field from its own provider of
   * the same type.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.tuyaManager")
  public static void injectTuyaManager(OneHomeApplication instance, TuyaManager tuyaManager) {
    instance.tuyaManager = tuyaManager;
  }

  /**
   * Overwrites the field whenever called, so calling it after injectMembers replaces the injected
   * UpdateFirmwareManager.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.updateFirmwareManager")
  public static void injectUpdateFirmwareManager(OneHomeApplication instance,
      UpdateFirmwareManager updateFirmwareManager) {
    instance.updateFirmwareManager = updateFirmwareManager;
  }

  /**
   * Stores CertificateServices in its own field, separate from the ApplicationServices set by
   * injectApiService, though both types come from the same retrofit package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.certificateServices")
  public static void injectCertificateServices(OneHomeApplication instance,
      CertificateServices certificateServices) {
    instance.certificateServices = certificateServices;
  }

  /**
   * A single call sets addCameraDeviceRepository alone; the other fields stay as they were.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.addCameraDeviceRepository")
  public static void injectAddCameraDeviceRepository(OneHomeApplication instance,
      AddCameraDeviceRepository addCameraDeviceRepository) {
    instance.addCameraDeviceRepository = addCameraDeviceRepository;
  }

  /**
   * The instance field ohCameraSDKProvider receives the OHCameraSDKProvider object, while this
   * class's own field of the same name holds the Provider that produced it.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.ohCameraSDKProvider")
  public static void injectOhCameraSDKProvider(OneHomeApplication instance,
      OHCameraSDKProvider ohCameraSDKProvider) {
    instance.ohCameraSDKProvider = ohCameraSDKProvider;
  }

  /**
   * The parameter and the field are both named ontMeshManagerProvider, so this method's name drops
   * the doubled suffix that its provider field in this class carries.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.ontMeshManagerProvider")
  public static void injectOntMeshManagerProvider(OneHomeApplication instance,
      ONTMeshManagerProvider ontMeshManagerProvider) {
    instance.ontMeshManagerProvider = ontMeshManagerProvider;
  }

  /**
   * Takes an android.media.AudioManager as the provider supplied it; this method does not look one
   * up itself.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.audioManager")
  public static void injectAudioManager(OneHomeApplication instance, AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.irBlasterManager")
  public static void injectIrBlasterManager(OneHomeApplication instance,
      IrBlasterManager irBlasterManager) {
    instance.irBlasterManager = irBlasterManager;
  }

  /**
   * This is the last of the eighteen assignments in injectMembers, so ioTService is set only once
   * every other field has been fetched and set without a throw.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.OneHomeApplication.ioTService")
  public static void injectIoTService(OneHomeApplication instance, IoTService ioTService) {
    instance.ioTService = ioTService;
  }
}
