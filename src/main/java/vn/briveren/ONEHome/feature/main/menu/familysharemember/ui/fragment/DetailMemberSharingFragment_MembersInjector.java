/*
 * Assigns the two RecyclerView adapters and two linear layout managers that
 * DetailMemberSharingFragment uses for its device list and its scene list. Each static method
 * writes one field directly on the fragment, so those fields must stay reachable from this
 * package, and the @InjectedFieldSignature string on each method names the exact field it fills.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.ListDeviceFamilyShareAdapter;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.SceneFamilyShareAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailMemberSharingFragment_MembersInjector implements MembersInjector<DetailMemberSharingFragment> {
  @Override
  public void injectMembers(DetailMemberSharingFragment instance) {
    // Fields are set through the static inject methods below.
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailMemberSharingFragment.listDeviceFamilyShareAdapter")
  public static void injectDeviceAdapter(DetailMemberSharingFragment instance,
      ListDeviceFamilyShareAdapter deviceAdapter) {
    instance.listDeviceFamilyShareAdapter = deviceAdapter;
  }

  // The device list and the scene list each get their own LinearLayoutManager field, because a
  // RecyclerView layout manager can be attached to only one RecyclerView at a time.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailMemberSharingFragment.mLayoutDeviceManager")
  public static void injectLayoutManager(DetailMemberSharingFragment instance,
      LinearLayoutManager mLayoutDeviceManager) {
    instance.mLayoutDeviceManager = mLayoutDeviceManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailMemberSharingFragment.mLayoutListSceneManager")
  public static void injectAltLayoutManager(DetailMemberSharingFragment instance,
      LinearLayoutManager mLayoutListSceneManager) {
    instance.mLayoutListSceneManager = mLayoutListSceneManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailMemberSharingFragment.sceneFamilyShareAdapter")
  public static void injectSceneAdapter(DetailMemberSharingFragment instance,
      SceneFamilyShareAdapter sceneAdapter) {
    // Plain assignment with no null check: whatever value is passed, null included, replaces the
    // fragment's current scene adapter.
    instance.sceneFamilyShareAdapter = sceneAdapter;
  }
}
