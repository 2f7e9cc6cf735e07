package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter.ChooseOutputDevicesAdapter;

@QualifierMetadata
@DaggerGenerated
public final class ChooseOutputDevicesFragment_MembersInjector implements MembersInjector<ChooseOutputDevicesFragment> {
  // Members are injected only through the static methods below.
  @Override
  public void injectMembers(ChooseOutputDevicesFragment instance) {
    // Any direct call always throws UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  /**
   * Each setter writes a field directly, so that field must stay non-private and non-final. The
   * annotation string must match the field's full name.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseOutputDevicesFragment.chooseOutputDevicesAdapter")
  public static void injectAdapter(ChooseOutputDevicesFragment instance,
      ChooseOutputDevicesAdapter adapter) {
    instance.chooseOutputDevicesAdapter = adapter;
  }

  /**
   * The linear and grid layout managers are two separate fields, each filled by its own setter.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseOutputDevicesFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(ChooseOutputDevicesFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseOutputDevicesFragment.gridLayoutManager")
  public static void injectGridLayoutManager(ChooseOutputDevicesFragment instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
