/*
 * Supplies AutoManagerAdapter instances to Dagger. Its extra input is a DataManager: get() pulls
 * one from dataManagerProvider and passes it, with the stored module, to
 * providerAutoManagerAdapter, which asks the module to build the adapter. A null adapter from the
 * module raises NullPointerException, so get() does not return null.
 */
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
public final class ViewModule_ProviderAutoManagerAdapterFactory implements Factory<AutoManagerAdapter> {
  private final ViewModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Both references are stored unchecked; a null module or provider shows up as
   * NullPointerException only when get() runs, not here.
   */
  public ViewModule_ProviderAutoManagerAdapterFactory(ViewModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AutoManagerAdapter get() {
    // The DataManager is fetched on every call; whether adapters share one depends on that
    // provider's scoping.
    return providerAutoManagerAdapter(module, dataManagerProvider.get());
  }

  public static ViewModule_ProviderAutoManagerAdapterFactory create(ViewModule module, Provider<DataManager> dataManagerProvider) {
    return new ViewModule_ProviderAutoManagerAdapterFactory(module, dataManagerProvider);
  }

  public static AutoManagerAdapter providerAutoManagerAdapter(ViewModule instance,
      DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerAutoManagerAdapter(dataManager));
  }
}
