/*
 * Builds NetworkExtensions objects for injection. On each get call it pulls a CompositeDisposable
 * from its provider and passes it to the constructor. create wraps a provider in a new factory,
 * and newInstance builds directly from a disposable the caller supplies.
 */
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
  private final Provider<CompositeDisposable> disposableProvider;

  public NetworkExtensions_Factory(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  @Override
  public NetworkExtensions get() {
    // The provider is looked up afresh on each call, so whether disposables are shared depends on
    // the provider's scope.
    return newInstance(disposableProvider.get());
  }

  public static NetworkExtensions_Factory create(Provider<CompositeDisposable> disposableProvider) {
    return new NetworkExtensions_Factory(disposableProvider);
  }

  public static NetworkExtensions newInstance(CompositeDisposable disposable) {
    return new NetworkExtensions(disposable);
  }
}
