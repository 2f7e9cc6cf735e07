/*
 * Binds IGateWifiSpeedTestHistoryAdapter by forwarding to ViewModule. get() passes the stored
 * module to the static provide method, which asks the module for the adapter and rejects null; the
 * binding is unscoped, so the factory holds no adapter between calls.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.adapter.IGateWifiSpeedTestHistoryAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideIGateWifiSpeedTestHistoryAdapterFactory implements Factory<IGateWifiSpeedTestHistoryAdapter> {
  private final ViewModule module;

  /**
   * checkNotNullFromProvides turns a null adapter into a NullPointerException at this point
   * instead of at the injection site.
   */
  public static IGateWifiSpeedTestHistoryAdapter provideIGateWifiSpeedTestHistoryAdapter(
      ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIGateWifiSpeedTestHistoryAdapter());
  }

  public ViewModule_ProvideIGateWifiSpeedTestHistoryAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public IGateWifiSpeedTestHistoryAdapter get() {
    // A null module throws NullPointerException.
    return provideIGateWifiSpeedTestHistoryAdapter(module);
  }

  public static ViewModule_ProvideIGateWifiSpeedTestHistoryAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideIGateWifiSpeedTestHistoryAdapterFactory(module);
  }
}
