package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMeshDeviceAdapter;

/**
 * The layout manager is set before the adapter, each from its own provider call on every
 * injectMembers.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddCapSuccessFragment_MembersInjector implements MembersInjector<AddCapSuccessFragment> {
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<AddMeshDeviceAdapter> meshDeviceAdapterProvider;

  public AddCapSuccessFragment_MembersInjector(
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AddMeshDeviceAdapter> meshDeviceAdapterProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.meshDeviceAdapterProvider = meshDeviceAdapterProvider;
  }

  @Override
  public void injectMembers(AddCapSuccessFragment instance) {
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectMeshDeviceAdapter(instance, meshDeviceAdapterProvider.get());
  }

  /**
   * Writes linearLayoutManager directly, so that field on the fragment cannot be private.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapSuccessFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(AddCapSuccessFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Despite the setter's name, the value goes into listDevicesAdapter, which cannot be private.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapSuccessFragment.listDevicesAdapter")
  public static void injectMeshDeviceAdapter(AddCapSuccessFragment instance,
      AddMeshDeviceAdapter meshDeviceAdapter) {
    instance.listDevicesAdapter = meshDeviceAdapter;
  }
}
