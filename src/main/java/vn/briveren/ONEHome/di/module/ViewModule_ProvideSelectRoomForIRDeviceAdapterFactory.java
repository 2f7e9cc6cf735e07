/*
 * Hands out SelectRoomForIRDeviceAdapter objects by delegating to ViewModule. The module is fixed
 * at construction; get() passes it to the static provide method, which returns the module's
 * adapter after a non-null check. The binding is unscoped, so each request calls the module again.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.SelectRoomForIRDeviceAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideSelectRoomForIRDeviceAdapterFactory implements Factory<SelectRoomForIRDeviceAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideSelectRoomForIRDeviceAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SelectRoomForIRDeviceAdapter get() {
    return provideSelectRoomForIRDeviceAdapter(module);
  }

  public static ViewModule_ProvideSelectRoomForIRDeviceAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideSelectRoomForIRDeviceAdapterFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so no null adapter leaves this method.
   */
  public static SelectRoomForIRDeviceAdapter provideSelectRoomForIRDeviceAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectRoomForIRDeviceAdapter());
  }
}
