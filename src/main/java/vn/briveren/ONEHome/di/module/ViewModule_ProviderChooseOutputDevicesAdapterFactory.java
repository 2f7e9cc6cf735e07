/*
 * Supplies ChooseOutputDevicesAdapter instances to Dagger from the module alone; the factory
 * stores the module and nothing else. get() delegates to the static
 * providerChooseOutputDevicesAdapter, which calls the module's no-argument method of the same
 * name.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter.ChooseOutputDevicesAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderChooseOutputDevicesAdapterFactory implements Factory<ChooseOutputDevicesAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderChooseOutputDevicesAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ChooseOutputDevicesAdapter get() {
    return providerChooseOutputDevicesAdapter(module);
  }

  public static ViewModule_ProviderChooseOutputDevicesAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderChooseOutputDevicesAdapterFactory(module);
  }

  public static ChooseOutputDevicesAdapter providerChooseOutputDevicesAdapter(ViewModule instance) {
    // A null return from the module is rejected with NullPointerException, so no null adapter
    // reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providerChooseOutputDevicesAdapter());
  }
}
