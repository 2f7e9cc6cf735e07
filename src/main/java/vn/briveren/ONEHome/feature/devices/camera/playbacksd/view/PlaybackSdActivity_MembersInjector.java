/*
 * Fills the injected fields of a PlaybackSdActivity. Five fields declared in the base activity are
 * set through BaseActivity_MembersInjector, and five of the activity's own fields are set through
 * the static methods here. Each provider is read once per injectMembers call, and its result is
 * written straight into the matching field. create builds an injector from the ten providers,
 * passing them in the same order the constructor expects.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.khj.Muxing;
import com.khj.glVideoDecodec;
import com.tbruyelle.rxpermissions2.RxPermissions;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.camera.playback.view.adapter.DayPlaybackAdapter;
import vn.briveren.ONEHome.utils.AACDecoderUtil;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class PlaybackSdActivity_MembersInjector implements MembersInjector<PlaybackSdActivity> {
  /**
   * The ten providers are kept for the injector's lifetime but are not resolved until
   * injectMembers runs, so constructing the injector creates none of the dependencies.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<glVideoDecodec> videoDecodecProvider;

  private final Provider<AACDecoderUtil> audiodecoderProvider;

  private final Provider<Muxing> muxingProvider;

  private final Provider<DayPlaybackAdapter> mDayPlaybackAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Arguments are stored by position. create forwards them unchanged, so its parameter order must
   * match this constructor's.
   */
  public PlaybackSdActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<glVideoDecodec> videoDecodecProvider, Provider<AACDecoderUtil> audiodecoderProvider, Provider<Muxing> muxingProvider, Provider<DayPlaybackAdapter> mDayPlaybackAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.videoDecodecProvider = videoDecodecProvider;
    this.audiodecoderProvider = audiodecoderProvider;
    this.muxingProvider = muxingProvider;
    this.mDayPlaybackAdapterProvider = mDayPlaybackAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<PlaybackSdActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<glVideoDecodec> videoDecodecProvider, Provider<AACDecoderUtil> audiodecoderProvider, Provider<Muxing> muxingProvider, Provider<DayPlaybackAdapter> mDayPlaybackAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new PlaybackSdActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, videoDecodecProvider, audiodecoderProvider, muxingProvider, mDayPlaybackAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PlaybackSdActivity instance) {
    // Fields declared on BaseActivity are set first, through that class's own injector. The five
    // fields declared on PlaybackSdActivity follow.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // These five assignments use the public static helpers below, which can also be called on
    // their own to set a single field.
    injectVideoDecodec(instance, videoDecodecProvider.get());
    injectAudiodecoder(instance, audiodecoderProvider.get());
    injectMuxing(instance, muxingProvider.get());
    injectMDayPlaybackAdapter(instance, mDayPlaybackAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * InjectedFieldSignature names the field this method writes. The plain assignment compiles only
   * while that field is not private, since this class reaches it directly from the same package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity.videoDecodec")
  public static void injectVideoDecodec(PlaybackSdActivity instance, glVideoDecodec videoDecodec) {
    // The provider's result is written unchecked, so a null from the provider ends up in the
    // field.
    instance.videoDecodec = videoDecodec;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity.audiodecoder")
  public static void injectAudiodecoder(PlaybackSdActivity instance, AACDecoderUtil audiodecoder) {
    // Like the other helpers, this overwrites whatever the field held before.
    instance.audiodecoder = audiodecoder;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity.muxing")
  public static void injectMuxing(PlaybackSdActivity instance, Muxing muxing) {
    instance.muxing = muxing;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity.mDayPlaybackAdapter")
  public static void injectMDayPlaybackAdapter(PlaybackSdActivity instance, DayPlaybackAdapter mDayPlaybackAdapter) {
    // Stores the adapter instance the provider returned for this injection. Each injectMembers
    // call reads the provider again.
    instance.mDayPlaybackAdapter = mDayPlaybackAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(PlaybackSdActivity instance, LinearLayoutManager linearLayoutManager) {
    // Last of the ten writes. The activity only has all injected fields once this line has run.
    instance.linearLayoutManager = linearLayoutManager;
  }
}
