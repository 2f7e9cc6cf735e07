package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.feature.main.autoscene.automation.adapter.AutoManagerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideAutoManagerAdapterFactory implements Factory<AutoManagerAdapter> {
  public ViewModule module;

  public Provider<DataManager> dataManagerProvider;

  @Override
  public AutoManagerAdapter get() {
    // The DataManager is fetched on every call; whether adapters share one depends on that
    // provider's scoping.
    return provideAutoManagerAdapter(module, dataManagerProvider.get());
  }

  public static AutoManagerAdapter provideAutoManagerAdapter(ViewModule instance,
      DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoManagerAdapter(dataManager));
  }
}
