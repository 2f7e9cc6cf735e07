package vn.briveren.ONEHome.feature.main.homesearch.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter.HomeDevicesAdapter;

/**
 * Sets the adapter and the layout manager on a HomeSearchActivity, each taken from its own
 * provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeSearchActivity_MembersInjector implements MembersInjector<HomeSearchActivity> {
  private final Provider<HomeDevicesAdapter> devicesAdapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public HomeSearchActivity_MembersInjector(Provider<HomeDevicesAdapter> devicesAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.devicesAdapterProvider = devicesAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(HomeSearchActivity instance) {
    // The adapter is set before the layout manager. Both come from their providers on every
    // injection, so sharing depends on their bindings.
    injectDevicesAdapter(instance, devicesAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity.devicesAdapter")
  public static void injectDevicesAdapter(HomeSearchActivity instance,
      HomeDevicesAdapter devicesAdapter) {
    // Writes the field directly, so devicesAdapter must stay non-private and keep this name and
    // type.
    instance.devicesAdapter = devicesAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity.layoutManager")
  public static void injectLayoutManager(HomeSearchActivity instance,
      LinearLayoutManager layoutManager) {
    // Writes the field directly, so layoutManager must stay non-private and keep this name and
    // type.
    instance.layoutManager = layoutManager;
  }
}
