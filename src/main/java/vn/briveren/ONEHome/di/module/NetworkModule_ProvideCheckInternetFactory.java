/*
 * Supplies a NetworkExtensions object by giving a CompositeDisposable from its provider to the
 * module's provideCheckInternet and rejecting a null result. The factory keeps only the module and
 * that provider; all work happens in get() or in the static provideCheckInternet.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideCheckInternetFactory implements Factory<NetworkExtensions> {
  private final NetworkModule module;

  /**
   * Source of the disposable container passed into provideCheckInternet. It is read once per get()
   * call.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public NetworkModule_ProvideCheckInternetFactory(NetworkModule module, Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public NetworkExtensions get() {
    return provideCheckInternet(module, disposableProvider.get());
  }

  public static NetworkModule_ProvideCheckInternetFactory create(NetworkModule module, Provider<CompositeDisposable> disposableProvider) {
    return new NetworkModule_ProvideCheckInternetFactory(module, disposableProvider);
  }

  public static NetworkExtensions provideCheckInternet(NetworkModule instance,
      CompositeDisposable disposable) {
    // A null return from the module raises a NullPointerException here instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckInternet(disposable));
  }
}
