/*
 * Serves the SchedulerProvider binding: each get() takes a SchedulerProviderImpl from the supplied
 * provider and passes it through AppModule.provideSchedulerProvider, which returns it as the
 * interface. Caching for the @Singleton binding lives in the component, not here.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProviderImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  /**
   * Supplies the concrete scheduler implementation, which the module turns into the
   * SchedulerProvider interface.
   */
  private final Provider<SchedulerProviderImpl> schedulerProviderImplProvider;

  public AppModule_ProvideSchedulerProviderFactory(Provider<SchedulerProviderImpl> schedulerProviderImplProvider) {
    this.schedulerProviderImplProvider = schedulerProviderImplProvider;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(schedulerProviderImplProvider.get());
  }

  public static AppModule_ProvideSchedulerProviderFactory create(Provider<SchedulerProviderImpl> schedulerProviderImplProvider) {
    // Builds a new factory each time, because it must hold the caller's provider.
    return new AppModule_ProvideSchedulerProviderFactory(schedulerProviderImplProvider);
  }

  public static SchedulerProvider provideSchedulerProvider(
      SchedulerProviderImpl schedulerProviderImpl) {
    // Rejects a null from the module with NullPointerException, so consumers never receive a null
    // scheduler provider.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSchedulerProvider(schedulerProviderImpl));
  }
}
