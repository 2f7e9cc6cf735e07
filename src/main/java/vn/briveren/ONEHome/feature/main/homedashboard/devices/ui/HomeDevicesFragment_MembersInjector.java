package vn.briveren.ONEHome.feature.main.homedashboard.devices.ui;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter.HomeDevicesAdapter;

/**
 * Assigns the fragment's adapter and layoutManager directly, so both fields must stay visible to
 * this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeDevicesFragment_MembersInjector implements MembersInjector<HomeDevicesFragment> {
  @Override
  public void injectMembers(HomeDevicesFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * This signature must match the declaring class and field name, so a rename on one side needs
   * the same rename here.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment.adapter")
  public static void injectAdapter(HomeDevicesFragment instance,
      HomeDevicesAdapter homeDevicesAdapter) {
    instance.adapter = homeDevicesAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment.layoutManager")
  public static void injectLayoutManager(HomeDevicesFragment instance,
      StaggeredGridLayoutManager staggeredGridLayoutManager) {
    instance.layoutManager = staggeredGridLayoutManager;
  }
}
