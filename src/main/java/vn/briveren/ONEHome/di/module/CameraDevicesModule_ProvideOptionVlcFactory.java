package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

/**
 * Each get() asks the module for the VLC option list again, so separate calls may yield different
 * list instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CameraDevicesModule_ProvideOptionVlcFactory implements Factory<ArrayList<String>> {
  public CameraDevicesModule module;

  @Override
  public ArrayList<String> get() {
    return provideOptionVlc(module);
  }

  /**
   * A null list from the module throws NullPointerException here instead of reaching consumers.
   */
  public static ArrayList<String> provideOptionVlc(CameraDevicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptionVlc());
  }
}
