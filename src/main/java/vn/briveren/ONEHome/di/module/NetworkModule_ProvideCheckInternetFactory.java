package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

/**
 * Builds NetworkExtensions around a CompositeDisposable resolved on every get(). Both module and
 * disposableProvider must be set.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideCheckInternetFactory implements Factory<NetworkExtensions> {
  public NetworkModule module;

  public Provider<CompositeDisposable> disposableProvider;

  @Override
  public NetworkExtensions get() {
    return provideCheckInternet(module, disposableProvider.get());
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static NetworkExtensions provideCheckInternet(NetworkModule instance,
      CompositeDisposable disposable) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckInternet(disposable));
  }
}
