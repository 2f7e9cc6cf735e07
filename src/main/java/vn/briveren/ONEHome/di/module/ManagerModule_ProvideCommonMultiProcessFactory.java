/*
 * get() resolves the three providers and passes the results to
 * ManagerModule.provideCommonMultiProcess, with a null check on the return. The factory holds only
 * those providers and never caches the manager, so any scoping must come from the component that
 * uses it.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.common.CommonMultiProcess;
import vn.briveren.ONEHome.feature.common.CommonRepository;

/**
 * Wires CommonMultiProcess from a repository, a CompositeDisposable and schedulers, all resolved
 * on each get(). The module is ManagerModule.instance, not a field.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideCommonMultiProcessFactory implements Factory<CommonMultiProcess> {
  private final Provider<CommonRepository> repositoryProvider;

  /**
   * Resolved on every get(); if the supplied provider is AppModule's unscoped one, each manager
   * gets its own CompositeDisposable.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get().
   */
  public ManagerModule_ProvideCommonMultiProcessFactory(Provider<CommonRepository> repositoryProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CommonMultiProcess get() {
    // Providers are resolved left to right, repository then disposable then schedulers, each once
    // per call.
    return provideCommonMultiProcess(repositoryProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static ManagerModule_ProvideCommonMultiProcessFactory create(Provider<CommonRepository> repositoryProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider) {
    // A new factory per call, tied to the three providers given.
    return new ManagerModule_ProvideCommonMultiProcessFactory(repositoryProvider, disposableProvider, schedulerProvider);
  }

  /**
   * The order is repository, disposable, scheduler, passed through unchanged. A null result from
   * the module throws NullPointerException.
   */
  public static CommonMultiProcess provideCommonMultiProcess(CommonRepository repository,
      CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideCommonMultiProcess(repository, disposable, schedulerProvider));
  }
}
