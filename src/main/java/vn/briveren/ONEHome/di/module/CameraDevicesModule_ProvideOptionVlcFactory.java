/*
 * Supplies the list of option strings built by the module's provideOptionVlc. The factory holds
 * only the module and needs no other dependency.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CameraDevicesModule_ProvideOptionVlcFactory implements Factory<ArrayList<String>> {
  private final CameraDevicesModule module;

  public CameraDevicesModule_ProvideOptionVlcFactory(CameraDevicesModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return provideOptionVlc(module);
  }

  public static CameraDevicesModule_ProvideOptionVlcFactory create(CameraDevicesModule module) {
    return new CameraDevicesModule_ProvideOptionVlcFactory(module);
  }

  public static ArrayList<String> provideOptionVlc(CameraDevicesModule instance) {
    // A null list from the module fails here with a NullPointerException instead of reaching
    // callers. Otherwise the module's list is returned as is, without being read or altered.
    return Preconditions.checkNotNullFromProvides(instance.provideOptionVlc());
  }
}
