/*
 * Fills ListPackageUnregisterFragment's injected fields, namely its unregister adapter and its
 * grid and linear layout managers, by assigning each one directly through its own static setter.
 * The annotation on each setter names the exact field that it writes. The interface method throws
 * instead of injecting, so injection has to go through the setters.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackageGcsUnregisterAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListPackageUnregisterFragment_MembersInjector implements MembersInjector<ListPackageUnregisterFragment> {
  // Fields are injected only through the static methods below.
  @Override
  public void injectMembers(ListPackageUnregisterFragment instance) {
    // Any caller that goes through the generic MembersInjector interface gets this exception.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.ListPackageUnregisterFragment.dataPackageGcsUnregisterAdapter")
  public static void injectDataPackageGcsUnregisterAdapter(
      ListPackageUnregisterFragment instance,
      DataPackageGcsUnregisterAdapter dataPackageGcsUnregisterAdapter) {
    // Plain assignment: the field must be reachable from this package, and a null argument is
    // stored as it is.
    instance.dataPackageGcsUnregisterAdapter = dataPackageGcsUnregisterAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.ListPackageUnregisterFragment.gridLayoutManager")
  public static void injectGridLayoutManager(ListPackageUnregisterFragment instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.ListPackageUnregisterFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(ListPackageUnregisterFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
