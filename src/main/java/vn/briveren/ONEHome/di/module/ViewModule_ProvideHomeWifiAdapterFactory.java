package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.HomeWifiMeshAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideHomeWifiAdapterFactory implements Factory<HomeWifiMeshAdapter> {
  public ViewModule module;

  public static HomeWifiMeshAdapter provideHomeWifiAdapter(ViewModule instance) {
    // The module method is provideHomeWifiMeshAdapter; this factory's name drops the Mesh part.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeWifiMeshAdapter());
  }

  @Override
  public HomeWifiMeshAdapter get() {
    // A null module throws NullPointerException here.
    return provideHomeWifiAdapter(module);
  }
}
