/*
 * Supplies Dagger with the AutoUpdateFirmwareManager built by AppModule. The factory holds four
 * providers: network services, schedulers, the AAC encoder helper and Gson. On each get() it
 * resolves all four and passes them to the static provideAutoUpdateFirmwareManager, which
 * delegates to AppModule.INSTANCE. Nothing is cached here, so every get() returns whatever the
 * module method yields for freshly resolved dependencies.
 */
package vn.briveren.ONEHome.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.utils.AACEncoderUtil;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAutoUpdateFirmwareManagerFactory implements Factory<AutoUpdateFirmwareManager> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AACEncoderUtil> aacEncoderProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The providers are only stored. None is called until get(), so the graph can be wired before
   * any dependency is built.
   */
  public AppModule_ProvideAutoUpdateFirmwareManagerFactory(Provider<ApplicationServices> applicationServicesProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AACEncoderUtil> aacEncoderProvider, Provider<Gson> gsonProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
    this.schedulerProvider = schedulerProvider;
    this.aacEncoderProvider = aacEncoderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AutoUpdateFirmwareManager get() {
    // The providers are resolved left to right, in the module method's parameter order. If one of
    // them throws, the providers after it are never asked and the module method is never reached.
    return provideAutoUpdateFirmwareManager(applicationServicesProvider.get(), schedulerProvider.get(), aacEncoderProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideAutoUpdateFirmwareManagerFactory create(Provider<ApplicationServices> applicationServicesProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AACEncoderUtil> aacEncoderProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideAutoUpdateFirmwareManagerFactory(applicationServicesProvider, schedulerProvider, aacEncoderProvider, gsonProvider);
  }

  /**
   * Static, so a caller already holding the four dependencies can build the manager without a
   * factory object.
   */
  public static AutoUpdateFirmwareManager provideAutoUpdateFirmwareManager(
      ApplicationServices applicationServices, SchedulerProvider schedulerProvider,
      AACEncoderUtil aacEncoderUtil, Gson gson) {
    // A null from the module raises a NullPointerException here instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAutoUpdateFirmwareManager(applicationServices, schedulerProvider, aacEncoderUtil, gson));
  }
}
