/*
 * Gives Dagger a ChooseSensorDevicesAutoAdapter on each get() by asking the module's no-argument
 * providerChooseSensorDevicesAutoAdapter for one. The only state is the module passed to the
 * constructor or create, and it never changes after construction.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter.ChooseSensorDevicesAutoAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderChooseSensorDevicesAutoAdapterFactory implements Factory<ChooseSensorDevicesAutoAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderChooseSensorDevicesAutoAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ChooseSensorDevicesAutoAdapter get() {
    return providerChooseSensorDevicesAutoAdapter(module);
  }

  public static ViewModule_ProviderChooseSensorDevicesAutoAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderChooseSensorDevicesAutoAdapterFactory(module);
  }

  public static ChooseSensorDevicesAutoAdapter providerChooseSensorDevicesAutoAdapter(ViewModule instance) {
    // checkNotNullFromProvides passes a non-null adapter through unchanged and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providerChooseSensorDevicesAutoAdapter());
  }
}
