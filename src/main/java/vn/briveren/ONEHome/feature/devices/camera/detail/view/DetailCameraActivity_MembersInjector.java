/*
 * Fills the injectable fields of a DetailCameraActivity from eight Dagger providers. The
 * constructor, or create, only stores the providers. injectMembers then pulls one value from each
 * in a fixed order: it hands the first five to BaseActivity_MembersInjector setters and the last
 * three to this class's own static setters, which write the activity's fields directly. Because
 * those setters are public and static, one field can be set without going through injectMembers.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.khj.glVideoDecodec;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.disposables.CompositeDisposable;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.utils.AACDecoderUtil;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class DetailCameraActivity_MembersInjector implements MembersInjector<DetailCameraActivity> {
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<glVideoDecodec> videoDecodecProvider;

  private final Provider<AACDecoderUtil> audiodecoderProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Providers are stored, not called, so no dependency is created until injectMembers runs. No
   * argument is checked for null here, so a null provider would only surface when injectMembers
   * calls get on it.
   */
  public DetailCameraActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<glVideoDecodec> videoDecodecProvider, Provider<AACDecoderUtil> audiodecoderProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.videoDecodecProvider = videoDecodecProvider;
    this.audiodecoderProvider = audiodecoderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Same as calling the constructor; it takes the same eight providers in the same order, and
   * passing two of them swapped would mismatch by type at compile time only where the types
   * differ.
   */
  public static MembersInjector<DetailCameraActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<glVideoDecodec> videoDecodecProvider, Provider<AACDecoderUtil> audiodecoderProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetailCameraActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, videoDecodecProvider, audiodecoderProvider, compositeDisposableProvider);
  }

  @Override
  public void injectMembers(DetailCameraActivity instance) {
    // Inherited fields are written first, so every base-class dependency is already in place when
    // the three subclass fields below are set.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // These three fields are declared on DetailCameraActivity itself, so they go through this
    // class's own setters rather than the base injector.
    injectVideoDecodec(instance, videoDecodecProvider.get());
    injectAudiodecoder(instance, audiodecoderProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity.videoDecodec")
  public static void injectVideoDecodec(DetailCameraActivity instance, glVideoDecodec videoDecodec) {
    instance.videoDecodec = videoDecodec;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity.audiodecoder")
  public static void injectAudiodecoder(DetailCameraActivity instance, AACDecoderUtil audiodecoder) {
    instance.audiodecoder = audiodecoder;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity.compositeDisposable")
  public static void injectCompositeDisposable(DetailCameraActivity instance, CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }
}
