/*
 * Sets MyPackageFragment's three injected fields, the grid and linear layout managers and the
 * register adapter, by direct assignment in one static setter per field. Each setter's annotation
 * records the field it targets. The instance method throws rather than injecting, so the setters
 * are the only working path.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.MyPackageGcsRegisterAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPackageFragment_MembersInjector implements MembersInjector<MyPackageFragment> {
  // Fields are injected only through the static methods below.
  @Override
  public void injectMembers(MyPackageFragment instance) {
    // Reached only through the MembersInjector interface, which always fails here.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.MyPackageFragment.gridLayoutManager")
  public static void injectGridLayoutManager(MyPackageFragment instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.MyPackageFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(MyPackageFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.MyPackageFragment.myPackageGcsRegisterAdapter")
  public static void injectMyPackageGcsRegisterAdapter(MyPackageFragment instance,
      MyPackageGcsRegisterAdapter myPackageGcsRegisterAdapter) {
    // Direct write into the field, so it needs package-level access, and nothing is checked or
    // copied.
    instance.myPackageGcsRegisterAdapter = myPackageGcsRegisterAdapter;
  }
}
