/*
 * Sets the layout manager and the Wi-Fi list adapter on a SettingCameraWifiListFragment from two
 * Dagger providers. The constructor, or create, keeps one provider per field. injectMembers reads
 * each provider once and passes the value to the static setter for that field, setting the layout
 * manager before the adapter. The setters write the fields directly and can also be called on
 * their own.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.ListWifiAdapter;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingCameraWifiListFragment_MembersInjector implements MembersInjector<SettingCameraWifiListFragment> {
  // A LinearLayoutManager can be attached to only one RecyclerView, so sharing one instance
  // between fragments depends on how this binding is scoped.
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListWifiAdapter> listWifiAdapterProvider;

  public SettingCameraWifiListFragment_MembersInjector(
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListWifiAdapter> listWifiAdapterProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.listWifiAdapterProvider = listWifiAdapterProvider;
  }

  // Same as calling the constructor, but returns the MembersInjector interface.
  public static MembersInjector<SettingCameraWifiListFragment> create(
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListWifiAdapter> listWifiAdapterProvider) {
    return new SettingCameraWifiListFragment_MembersInjector(linearLayoutManagerProvider, listWifiAdapterProvider);
  }

  // Both providers are read on each call, so a repeated injection overwrites both fields. Passing
  // a null instance throws NullPointerException at the first field write.
  @Override
  public void injectMembers(SettingCameraWifiListFragment instance) {
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectListWifiAdapter(instance, listWifiAdapterProvider.get());
  }

  // The direct assignment requires linearLayoutManager on the fragment to be accessible from this
  // package. The annotation names the exact field that is written.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraWifiListFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(SettingCameraWifiListFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraWifiListFragment.listWifiAdapter")
  public static void injectListWifiAdapter(SettingCameraWifiListFragment instance,
      ListWifiAdapter listWifiAdapter) {
    instance.listWifiAdapter = listWifiAdapter;
  }
}
