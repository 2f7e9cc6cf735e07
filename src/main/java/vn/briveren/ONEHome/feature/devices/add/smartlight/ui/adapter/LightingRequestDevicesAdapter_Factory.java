/*
 * Produces LightingRequestDevicesAdapter instances for Dagger. The adapter needs no dependencies.
 * create() hands out a single shared factory, while get() and newInstance() build a new adapter on
 * every call.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LightingRequestDevicesAdapter_Factory implements Factory<LightingRequestDevicesAdapter> {
  @Override
  public LightingRequestDevicesAdapter get() {
    return newInstance();
  }

  public static LightingRequestDevicesAdapter_Factory create() {
    // Every call returns the same factory object, held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static LightingRequestDevicesAdapter newInstance() {
    return new LightingRequestDevicesAdapter();
  }

  // The holder class is loaded only on first use, and the JVM initializes the class once under its
  // own lock. INSTANCE is therefore created lazily and exactly once.
  public static final class InstanceHolder {
    static final LightingRequestDevicesAdapter_Factory INSTANCE = new LightingRequestDevicesAdapter_Factory();

    private InstanceHolder() {}
  }
}
