/*
 * Fills the settingONTDeviceAdapter and linearLayoutManager fields of a SettingONTDeviceFragment.
 * injectMembers takes one value from each of the two providers and passes it to a static setter
 * for that field. The setters can also be called on their own with a value already in hand.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.SettingONTDeviceAdapter;

@QualifierMetadata
@DaggerGenerated
public final class SettingONTDeviceFragment_MembersInjector implements MembersInjector<SettingONTDeviceFragment> {
  private final Provider<SettingONTDeviceAdapter> settingONTDeviceAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public SettingONTDeviceFragment_MembersInjector(Provider<SettingONTDeviceAdapter> settingONTDeviceAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.settingONTDeviceAdapterProvider = settingONTDeviceAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<SettingONTDeviceFragment> create(Provider<SettingONTDeviceAdapter> settingONTDeviceAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new SettingONTDeviceFragment_MembersInjector(settingONTDeviceAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SettingONTDeviceFragment instance) {
    // Each injectMembers call asks the providers again, so whether two fragments share an adapter
    // or layout manager depends on how those types are scoped.
    injectSettingONTDeviceAdapter(instance, settingONTDeviceAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * The setter assigns the field directly, so that field must not be private and must be reachable
   * from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.SettingONTDeviceFragment.settingONTDeviceAdapter")
  public static void injectSettingONTDeviceAdapter(SettingONTDeviceFragment instance, SettingONTDeviceAdapter settingONTDeviceAdapter) {
    instance.settingONTDeviceAdapter = settingONTDeviceAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.SettingONTDeviceFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(SettingONTDeviceFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
