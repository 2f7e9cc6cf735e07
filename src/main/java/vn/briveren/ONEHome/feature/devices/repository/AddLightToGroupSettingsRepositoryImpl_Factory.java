package vn.briveren.ONEHome.feature.devices.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddLightToGroupSettingsRepositoryImpl_Factory implements Factory<AddLightToGroupSettingsRepositoryImpl> {
  public Provider<ApplicationServices> servicesProvider;

  public Provider<DataManager> managerProvider;

  public Provider<Context> contextProvider;

  /**
   * Reads all three providers on every call, in constructor order (services, manager, context), so
   * each get() yields a new repository.
   */
  @Override
  public AddLightToGroupSettingsRepositoryImpl get() {
    return newInstance(servicesProvider.get(), managerProvider.get(), contextProvider.get());
  }

  /**
   * Builds the repository from values already in hand, without going through the providers.
   */
  public static AddLightToGroupSettingsRepositoryImpl newInstance(
      ApplicationServices services, DataManager manager, Context context) {
    return new AddLightToGroupSettingsRepositoryImpl(services, manager, context);
  }
}
