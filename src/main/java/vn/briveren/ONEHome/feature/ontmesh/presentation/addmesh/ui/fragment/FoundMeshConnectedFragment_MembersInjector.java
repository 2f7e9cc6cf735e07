package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.ControllerDeviceAdapter;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.MeshDevicesAdapter;

/**
 * Sets the three injected fields of FoundMeshConnectedFragment; the fields are assigned directly,
 * so they cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class FoundMeshConnectedFragment_MembersInjector implements MembersInjector<FoundMeshConnectedFragment> {
  private final Provider<ControllerDeviceAdapter> controllerDeviceAdapterProvider;

  private final Provider<MeshDevicesAdapter> meshDevicesAdapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public FoundMeshConnectedFragment_MembersInjector(
      Provider<ControllerDeviceAdapter> controllerDeviceAdapterProvider,
      Provider<MeshDevicesAdapter> meshDevicesAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.controllerDeviceAdapterProvider = controllerDeviceAdapterProvider;
    this.meshDevicesAdapterProvider = meshDevicesAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Every call asks each provider again, so whether instances are shared depends on the scopes of
   * their bindings.
   */
  @Override
  public void injectMembers(FoundMeshConnectedFragment instance) {
    // Fields are set in this order: controller adapter, mesh adapter, layout manager.
    injectControllerDeviceAdapter(instance, controllerDeviceAdapterProvider.get());
    injectMeshDevicesAdapter(instance, meshDevicesAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Static setters allow one field to be assigned at a time; the annotation names the target
   * field.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.FoundMeshConnectedFragment.controllerDeviceAdapter")
  public static void injectControllerDeviceAdapter(FoundMeshConnectedFragment instance,
      ControllerDeviceAdapter controllerDeviceAdapter) {
    instance.controllerDeviceAdapter = controllerDeviceAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.FoundMeshConnectedFragment.meshDevicesAdapter")
  public static void injectMeshDevicesAdapter(FoundMeshConnectedFragment instance,
      MeshDevicesAdapter meshDevicesAdapter) {
    instance.meshDevicesAdapter = meshDevicesAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.FoundMeshConnectedFragment.layoutManager")
  public static void injectLayoutManager(FoundMeshConnectedFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
