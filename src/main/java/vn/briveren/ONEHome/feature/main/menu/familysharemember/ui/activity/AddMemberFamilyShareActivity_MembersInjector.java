/*
 * Fills four fields of AddMemberFamilyShareActivity: the device list adapter, the scene list
 * adapter and one LinearLayoutManager for each list. injectMembers takes one value from each
 * provider in a fixed order and writes it through a static setter that assigns the activity's
 * field directly. The setters can also be called on their own, and each annotation records the
 * full name of the field it targets.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.ListDeviceFamilyShareAdapter;
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.SceneFamilyShareAdapter;

@QualifierMetadata
@DaggerGenerated
public final class AddMemberFamilyShareActivity_MembersInjector implements MembersInjector<AddMemberFamilyShareActivity> {
  @Override
  public void injectMembers(AddMemberFamilyShareActivity instance) {
    // Each provider is asked once per call, in the order device adapter, scene adapter, device
    // layout manager, scene layout manager.
    AddMemberFamilyShareActivity_MembersInjector.injectDeviceAdapter(instance, deviceAdapterProvider.get());
    AddMemberFamilyShareActivity_MembersInjector.injectSceneAdapter(instance, sceneAdapterProvider.get());
    AddMemberFamilyShareActivity_MembersInjector.injectDeviceLayoutManager(instance, deviceLayoutManagerProvider.get());
    AddMemberFamilyShareActivity_MembersInjector.injectSceneLayoutManager(instance, sceneLayoutManagerProvider.get());
  }

  private final Provider<ListDeviceFamilyShareAdapter> deviceAdapterProvider;

  private final Provider<SceneFamilyShareAdapter> sceneAdapterProvider;

  /**
   * Same type as sceneLayoutManagerProvider, so the two are told apart only by their position in
   * the constructor; swapping those arguments would swap which list gets which manager.
   */
  private final Provider<LinearLayoutManager> deviceLayoutManagerProvider;

  /**
   * Kept separate from the device manager because a RecyclerView layout manager can be attached to
   * only one RecyclerView at a time.
   */
  private final Provider<LinearLayoutManager> sceneLayoutManagerProvider;

  public AddMemberFamilyShareActivity_MembersInjector(
      Provider<ListDeviceFamilyShareAdapter> deviceAdapterProvider,
      Provider<SceneFamilyShareAdapter> sceneAdapterProvider,
      Provider<LinearLayoutManager> deviceLayoutManagerProvider,
      Provider<LinearLayoutManager> sceneLayoutManagerProvider) {
    this.deviceAdapterProvider = deviceAdapterProvider;
    this.sceneAdapterProvider = sceneAdapterProvider;
    this.deviceLayoutManagerProvider = deviceLayoutManagerProvider;
    this.sceneLayoutManagerProvider = sceneLayoutManagerProvider;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity.listDeviceFamilyShareAdapter")
  public static void injectDeviceAdapter(AddMemberFamilyShareActivity instance,
      ListDeviceFamilyShareAdapter deviceAdapter) {
    // Direct assignment, so the activity field must be visible to this package and must not be
    // private.
    instance.listDeviceFamilyShareAdapter = deviceAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity.sceneFamilyShareAdapter")
  public static void injectSceneAdapter(AddMemberFamilyShareActivity instance,
      SceneFamilyShareAdapter sceneAdapter) {
    instance.sceneFamilyShareAdapter = sceneAdapter;
  }

  /**
   * The field name in the annotation must match the activity's field mLayoutListDeviceManager
   * exactly.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity.mLayoutListDeviceManager")
  public static void injectDeviceLayoutManager(AddMemberFamilyShareActivity instance,
      LinearLayoutManager mLayoutListDeviceManager) {
    instance.mLayoutListDeviceManager = mLayoutListDeviceManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity.mLayoutListSceneManager")
  public static void injectSceneLayoutManager(AddMemberFamilyShareActivity instance,
      LinearLayoutManager mLayoutListSceneManager) {
    instance.mLayoutListSceneManager = mLayoutListSceneManager;
  }
}
