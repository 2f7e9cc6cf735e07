/*
 * Hands out ResetDeviceInstructionAdapter objects by delegating to ViewModule. get() passes the
 * module stored at construction to the static provide method, which returns the module's adapter
 * after checkNotNullFromProvides confirms it is not null; the factory itself keeps no adapter.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.ResetDeviceInstructionAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideResetDeviceInstructionAdapterFactory implements Factory<ResetDeviceInstructionAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideResetDeviceInstructionAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ResetDeviceInstructionAdapter get() {
    return provideResetDeviceInstructionAdapter(module);
  }

  /**
   * Stores the module as given; a null module fails only when get() is called.
   */
  public static ViewModule_ProvideResetDeviceInstructionAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideResetDeviceInstructionAdapterFactory(module);
  }

  public static ResetDeviceInstructionAdapter provideResetDeviceInstructionAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetDeviceInstructionAdapter());
  }
}
