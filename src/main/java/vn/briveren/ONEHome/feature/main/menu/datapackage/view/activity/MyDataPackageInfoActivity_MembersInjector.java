/*
 * Fills the two injected fields of a MyDataPackageInfoActivity, its device list adapter and grid
 * layout manager, from providers kept since construction. injectMembers sets the adapter first,
 * then the layout manager, and sets no base-class fields.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DeviceDataPackageAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDataPackageInfoActivity_MembersInjector implements MembersInjector<MyDataPackageInfoActivity> {
  private final Provider<DeviceDataPackageAdapter> deviceDataPackageAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  // Only stores the providers; nothing is created until injectMembers calls get on each, once per
  // call.
  public MyDataPackageInfoActivity_MembersInjector(Provider<DeviceDataPackageAdapter> deviceDataPackageAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.deviceDataPackageAdapterProvider = deviceDataPackageAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  // Values are stored unchecked, so a null from either provider reaches the activity unchanged.
  @Override
  public void injectMembers(MyDataPackageInfoActivity instance) {
    injectDeviceDataPackageAdapter(instance, deviceDataPackageAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  // Direct field assignment, which needs the field to be visible in this package; the annotation
  // names the exact field being set.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.MyDataPackageInfoActivity.deviceDataPackageAdapter")
  public static void injectDeviceDataPackageAdapter(MyDataPackageInfoActivity instance,
      DeviceDataPackageAdapter deviceDataPackageAdapter) {
    instance.deviceDataPackageAdapter = deviceDataPackageAdapter;
  }

  // Same direct assignment for the grid layout manager; either setter can also be called on its
  // own.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.MyDataPackageInfoActivity.gridLayoutManager")
  public static void injectGridLayoutManager(MyDataPackageInfoActivity instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
