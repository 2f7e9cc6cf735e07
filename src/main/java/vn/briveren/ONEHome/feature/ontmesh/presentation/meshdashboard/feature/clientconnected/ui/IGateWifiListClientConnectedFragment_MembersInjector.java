package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.adapter.IGateWifiListClientConnectedAdapter;

@QualifierMetadata
@DaggerGenerated
public final class IGateWifiListClientConnectedFragment_MembersInjector implements MembersInjector<IGateWifiListClientConnectedFragment> {
  /**
   * Always throws; the fields are only ever set through the static methods below, one per injected
   * field.
   */
  @Override
  public void injectMembers(IGateWifiListClientConnectedFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Each method writes one package-visible field directly, so renaming or hiding a field breaks
   * these writes; the signature string must match the field.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiListClientConnectedFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(IGateWifiListClientConnectedFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui.IGateWifiListClientConnectedFragment.guestDeviceOntMeshAdapter")
  public static void injectGuestDeviceOntMeshAdapter(IGateWifiListClientConnectedFragment instance,
      IGateWifiListClientConnectedAdapter guestDeviceOntMeshAdapter) {
    instance.guestDeviceOntMeshAdapter = guestDeviceOntMeshAdapter;
  }
}
