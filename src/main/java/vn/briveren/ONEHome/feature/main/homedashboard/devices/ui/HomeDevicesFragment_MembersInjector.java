/*
 * Sets HomeDevicesFragment's two injected fields, the adapter and the staggered grid layout
 * manager, with one static setter per field.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.ui;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter.HomeDevicesAdapter;

@QualifierMetadata
@DaggerGenerated
public final class HomeDevicesFragment_MembersInjector implements MembersInjector<HomeDevicesFragment> {
  /**
   * Left empty because injection goes through the static setters below. Each setter assigns one
   * field directly, so those fields must stay visible to this package.
   */
  @Override
  public void injectMembers(HomeDevicesFragment instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment.homeDevicesAdapter")
  public static void injectHomeDevicesAdapter(HomeDevicesFragment instance,
      HomeDevicesAdapter homeDevicesAdapter) {
    instance.homeDevicesAdapter = homeDevicesAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment.staggeredGridLayoutManager")
  public static void injectStaggeredGridLayoutManager(HomeDevicesFragment instance,
      StaggeredGridLayoutManager staggeredGridLayoutManager) {
    instance.staggeredGridLayoutManager = staggeredGridLayoutManager;
  }
}
