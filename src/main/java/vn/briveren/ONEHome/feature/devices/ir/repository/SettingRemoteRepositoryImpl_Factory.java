package vn.briveren.ONEHome.feature.devices.ir.repository;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingRemoteRepositoryImpl_Factory implements Factory<SettingRemoteRepositoryImpl> {
  public Provider<ApplicationServices> servicesProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public SettingRemoteRepositoryImpl get() {
    // Services are fetched before Gson and a new repository is returned each time; sharing an
    // instance depends on the providers' own scoping.
    return newInstance(servicesProvider.get(), gsonProvider.get());
  }

  public static SettingRemoteRepositoryImpl newInstance(ApplicationServices services, Gson gson) {
    return new SettingRemoteRepositoryImpl(services, gson);
  }
}
