package vn.briveren.ONEHome.utils.extension;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkExtensions_Factory implements Factory<NetworkExtensions> {
  /**
   * Read on every get(); nothing is cached here, so each call builds a new NetworkExtensions.
   */
  public Provider<CompositeDisposable> disposableProvider;

  @Override
  public NetworkExtensions get() {
    return newInstance(disposableProvider.get());
  }

  public static NetworkExtensions newInstance(CompositeDisposable disposable) {
    return new NetworkExtensions(disposable);
  }
}
