/*
 * Supplies ModeBrightLightAdapter instances to Dagger through one shared factory object. Both
 * get() and newInstance() call the no-argument constructor each time, so the factory is shared but
 * every adapter it returns is new.
 */
package vn.briveren.ONEHome.feature.devices.lighting.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModeBrightLightAdapter_Factory implements Factory<ModeBrightLightAdapter> {
  @Override
  public ModeBrightLightAdapter get() {
    return newInstance();
  }

  public static ModeBrightLightAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModeBrightLightAdapter newInstance() {
    return new ModeBrightLightAdapter();
  }

  // The holder class delays creating the single factory until create() first reads INSTANCE. The
  // JVM's class initialization makes that one-time creation thread-safe.
  public static final class InstanceHolder {
    static final ModeBrightLightAdapter_Factory INSTANCE = new ModeBrightLightAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
