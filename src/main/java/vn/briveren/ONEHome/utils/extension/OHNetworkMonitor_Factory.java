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
  /**
   * Read on every get(); nothing is cached here, so each call builds a new OHNetworkMonitor.
   */
  public Provider<Context> contextProvider;

  @Override
  public OHNetworkMonitor get() {
    return newInstance(contextProvider.get());
  }

  public static OHNetworkMonitor newInstance(Context context) {
    return new OHNetworkMonitor(context);
  }
}
