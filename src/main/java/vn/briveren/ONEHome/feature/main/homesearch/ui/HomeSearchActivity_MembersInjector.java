/*
 * Fills HomeSearchActivity's homeDevicesAdapter and linearLayoutManager fields from the two
 * providers passed to the constructor. injectMembers sets the adapter first and the layout manager
 * second, each through its own static setter, and either setter can also be called alone.
 */
package vn.briveren.ONEHome.feature.main.homesearch.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter.HomeDevicesAdapter;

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
    // Both get() calls happen at injection time, so each activity instance receives whatever
    // objects its bindings yield at that moment. Nothing here caches them between instances. If
    // the first get() throws, the layout manager is left unset.
    injectHomeDevicesAdapter(instance, devicesAdapterProvider.get());
    injectLinearLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * The annotation records the exact field that this setter writes.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity.homeDevicesAdapter")
  public static void injectHomeDevicesAdapter(HomeSearchActivity instance,
      HomeDevicesAdapter homeDevicesAdapter) {
    // Writes the field directly, so homeDevicesAdapter must stay non-private and keep this name and
    // type.
    instance.homeDevicesAdapter = homeDevicesAdapter;
  }

  /**
   * Like the adapter setter, this setter is tied to the field name given in the annotation.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(HomeSearchActivity instance,
      LinearLayoutManager linearLayoutManager) {
    // Writes the field directly, so linearLayoutManager must stay non-private and keep this name and
    // type.
    instance.linearLayoutManager = linearLayoutManager;
  }
}
