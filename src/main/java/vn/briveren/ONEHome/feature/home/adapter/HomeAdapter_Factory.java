package vn.briveren.ONEHome.feature.home.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeAdapter_Factory implements Factory<HomeAdapter> {
  public Provider<DataManager> dataManagerProvider;

  @Override
  public HomeAdapter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static HomeAdapter newInstance(DataManager dataManager) {
    return new HomeAdapter(dataManager);
  }
}
