/*
 * Fills the two injected fields of CompleteAddChildMeshFragment, a SettingMeshDeviceAdapter and a
 * LinearLayoutManager, by writing straight into them. injectMembers takes one value from each
 * provider per call and passes it to the static setters. Other code can also call those setters
 * directly with its own instances.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.SettingMeshDeviceAdapter;

@QualifierMetadata
@DaggerGenerated
public final class CompleteAddChildMeshFragment_MembersInjector implements MembersInjector<CompleteAddChildMeshFragment> {
  /**
   * Both providers are held for the injector's lifetime. A value is fetched only when
   * injectMembers runs.
   */
  private final Provider<SettingMeshDeviceAdapter> settingMeshAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public CompleteAddChildMeshFragment_MembersInjector(Provider<SettingMeshDeviceAdapter> settingMeshAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.settingMeshAdapterProvider = settingMeshAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<CompleteAddChildMeshFragment> create(Provider<SettingMeshDeviceAdapter> settingMeshAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new CompleteAddChildMeshFragment_MembersInjector(settingMeshAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CompleteAddChildMeshFragment instance) {
    // Each call asks the providers again. Whether two fragments share one adapter depends on the
    // binding's scope, not on this class.
    injectSettingMeshAdapter(instance, settingMeshAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon.CompleteAddChildMeshFragment.settingMeshAdapter")
  public static void injectSettingMeshAdapter(CompleteAddChildMeshFragment instance, SettingMeshDeviceAdapter settingMeshAdapter) {
    // The value is assigned straight to the fragment field, so the field must not be private. No
    // null check is made here.
    instance.settingMeshAdapter = settingMeshAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon.CompleteAddChildMeshFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(CompleteAddChildMeshFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
