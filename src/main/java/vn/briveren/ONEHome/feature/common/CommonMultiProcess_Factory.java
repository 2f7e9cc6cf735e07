/*
 * Builds a new CommonMultiProcess on each get() from three providers: a CommonRepository, a
 * CompositeDisposable and a SchedulerProvider. These are passed straight to the constructor in
 * that order, with no field injection afterwards. create wraps the providers, and newInstance
 * builds the object directly from already resolved values.
 */
package vn.briveren.ONEHome.feature.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonMultiProcess_Factory implements Factory<CommonMultiProcess> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public CommonMultiProcess_Factory(Provider<CommonRepository> commonRepositoryProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CommonMultiProcess get() {
    // Each call pulls one value from each provider, so whether the CompositeDisposable is shared
    // depends on that provider's scope.
    return newInstance(commonRepositoryProvider.get(), compositeDisposableProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CommonMultiProcess_Factory create(Provider<CommonRepository> commonRepositoryProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CommonMultiProcess_Factory(commonRepositoryProvider, compositeDisposableProvider, schedulerProviderProvider);
  }

  /**
   * Bypasses the providers; callers supply the three values themselves.
   */
  public static CommonMultiProcess newInstance(CommonRepository commonRepository,
      CompositeDisposable compositeDisposable, SchedulerProvider schedulerProvider) {
    return new CommonMultiProcess(commonRepository, compositeDisposable, schedulerProvider);
  }
}
