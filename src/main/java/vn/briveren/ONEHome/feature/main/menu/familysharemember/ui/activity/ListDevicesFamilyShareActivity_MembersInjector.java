/*
 * Fills the GridLayoutManager and ListDeviceFamilyShareAdapter fields of
 * ListDevicesFamilyShareActivity. injectMembers takes one value from each provider, grid layout
 * manager first, and each static setter assigns the activity field directly. The device list here
 * uses a grid layout, while AddMemberFamilyShareActivity receives the same adapter type with a
 * LinearLayoutManager.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.ListDeviceFamilyShareAdapter;

@QualifierMetadata
@DaggerGenerated
public final class ListDevicesFamilyShareActivity_MembersInjector implements MembersInjector<ListDevicesFamilyShareActivity> {
  @Override
  public void injectMembers(ListDevicesFamilyShareActivity instance) {
    // One get() per provider on each call; the layout manager is assigned before the adapter.
    ListDevicesFamilyShareActivity_MembersInjector.injectGridLayoutManager(instance, layoutManagerProvider.get());
    ListDevicesFamilyShareActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }

  private final Provider<GridLayoutManager> layoutManagerProvider;

  private final Provider<ListDeviceFamilyShareAdapter> adapterProvider;

  public ListDevicesFamilyShareActivity_MembersInjector(
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<ListDeviceFamilyShareAdapter> adapterProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListDevicesFamilyShareActivity.gridLayoutManager")
  public static void injectGridLayoutManager(ListDevicesFamilyShareActivity instance,
      GridLayoutManager gridLayoutManager) {
    // Direct field write, so gridLayoutManager must stay non-private with the name given in the
    // annotation.
    instance.gridLayoutManager = gridLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListDevicesFamilyShareActivity.listDeviceFamilyShareAdapter")
  public static void injectAdapter(ListDevicesFamilyShareActivity instance,
      ListDeviceFamilyShareAdapter adapter) {
    instance.listDeviceFamilyShareAdapter = adapter;
  }
}
