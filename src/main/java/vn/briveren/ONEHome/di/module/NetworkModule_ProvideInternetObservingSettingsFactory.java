/*
 * Supplies a ReactiveNetwork InternetObservingSettings object taken from the module's
 * provideInternetObservingSettings. No inputs are needed beyond the module itself.
 */
package vn.briveren.ONEHome.di.module;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideInternetObservingSettingsFactory implements Factory<InternetObservingSettings> {
  private final NetworkModule module;

  public NetworkModule_ProvideInternetObservingSettingsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public InternetObservingSettings get() {
    // Each call asks the module again; the factory keeps no copy of settings it returned before.
    return provideInternetObservingSettings(module);
  }

  public static NetworkModule_ProvideInternetObservingSettingsFactory create(NetworkModule module) {
    return new NetworkModule_ProvideInternetObservingSettingsFactory(module);
  }

  public static InternetObservingSettings provideInternetObservingSettings(NetworkModule instance) {
    // Null settings from the module cause a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInternetObservingSettings());
  }
}
