/*
 * Supplies OHNetworkMonitor instances to the injection graph. get reads a Context from the stored
 * provider and hands it to newInstance, which calls the constructor. create only wraps the
 * provider.
 */
package vn.briveren.ONEHome.utils.extension;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHNetworkMonitor_Factory implements Factory<OHNetworkMonitor> {
  private final Provider<Context> contextProvider;

  public OHNetworkMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OHNetworkMonitor get() {
    // The context is fetched here at call time, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static OHNetworkMonitor_Factory create(Provider<Context> contextProvider) {
    return new OHNetworkMonitor_Factory(contextProvider);
  }

  public static OHNetworkMonitor newInstance(Context context) {
    return new OHNetworkMonitor(context);
  }
}
