/*
 * Assigns PickCameraFromPackageDataFragment's two injected fields, its linear layout manager and
 * its device selection adapter, through one static setter each. The annotation on each setter
 * names the field it writes. The instance method throws, so the static setters are the only
 * working path.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.SelectDeviceForPackageAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PickCameraFromPackageDataFragment_MembersInjector implements MembersInjector<PickCameraFromPackageDataFragment> {
  // Fields are injected only through the static methods below.
  @Override
  public void injectMembers(PickCameraFromPackageDataFragment instance) {
    // Calling through the MembersInjector interface always ends in this exception.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.PickCameraFromPackageDataFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(PickCameraFromPackageDataFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.PickCameraFromPackageDataFragment.selectDeviceForPackageAdapter")
  public static void injectSelectDeviceForPackageAdapter(PickCameraFromPackageDataFragment instance,
      SelectDeviceForPackageAdapter selectDeviceForPackageAdapter) {
    // Stores the given adapter straight into the field with no null check.
    instance.selectDeviceForPackageAdapter = selectDeviceForPackageAdapter;
  }
}
