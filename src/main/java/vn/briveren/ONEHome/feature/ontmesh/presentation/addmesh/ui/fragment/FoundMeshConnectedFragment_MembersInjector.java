/*
 * Fills the injectable fields of a FoundMeshConnectedFragment from six providers. injectMembers()
 * first sets the three fields declared by the base fragment through BaseFragment_MembersInjector,
 * then sets the layout manager and the two adapters through the static setters below. The
 * providers are fixed at construction, and each injectMembers() call asks each of them for one
 * value.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.ControllerDeviceAdapter;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.MeshDevicesAdapter;

@QualifierMetadata
@DaggerGenerated
public final class FoundMeshConnectedFragment_MembersInjector implements MembersInjector<FoundMeshConnectedFragment> {
  /**
   * The first three providers serve base-fragment fields and are written through
   * BaseFragment_MembersInjector, not through setters in this class.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<ControllerDeviceAdapter> controllerDeviceAdapterProvider;

  /**
   * Supplies the MeshDevicesAdapter that is stored in the fragment field named meshSelected.
   */
  private final Provider<MeshDevicesAdapter> meshSelectedProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers() runs.
   */
  public FoundMeshConnectedFragment_MembersInjector(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<LinearLayoutManager> mLayoutManagerProvider, Provider<ControllerDeviceAdapter> controllerDeviceAdapterProvider, Provider<MeshDevicesAdapter> meshSelectedProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.controllerDeviceAdapterProvider = controllerDeviceAdapterProvider;
    this.meshSelectedProvider = meshSelectedProvider;
  }

  /**
   * Static factory equivalent to the constructor. Arguments are in the same order, base-fragment
   * providers first, and a swapped pair of same-typed providers would go unnoticed.
   */
  public static MembersInjector<FoundMeshConnectedFragment> create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<DataManager> dataManagerProvider, Provider<LinearLayoutManager> mLayoutManagerProvider, Provider<ControllerDeviceAdapter> controllerDeviceAdapterProvider, Provider<MeshDevicesAdapter> meshSelectedProvider) {
    return new FoundMeshConnectedFragment_MembersInjector(schedulerProviderProvider, resourcesServiceProvider, dataManagerProvider, mLayoutManagerProvider, controllerDeviceAdapterProvider, meshSelectedProvider);
  }

  @Override
  public void injectMembers(FoundMeshConnectedFragment instance) {
    // Base-class fields are set before the subclass's own, so the scheduler, resources and data
    // manager are already in place when the layout manager and adapters are assigned.
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseFragment_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // Each get() happens here at injection time, so the injector holds no instances of its own.
    // Whether two injections share an instance depends on the binding's scope, not on this class.
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectControllerDeviceAdapter(instance, controllerDeviceAdapterProvider.get());
    injectMeshSelected(instance, meshSelectedProvider.get());
  }

  /**
   * The string names the target field. Because the setter assigns it directly, mLayoutManager must
   * stay non-private and reachable from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.FoundMeshConnectedFragment.mLayoutManager")
  public static void injectMLayoutManager(FoundMeshConnectedFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Writes controllerDeviceAdapter directly. Renaming or hiding the field breaks this setter and
   * its signature string together.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.FoundMeshConnectedFragment.controllerDeviceAdapter")
  public static void injectControllerDeviceAdapter(FoundMeshConnectedFragment instance, ControllerDeviceAdapter controllerDeviceAdapter) {
    instance.controllerDeviceAdapter = controllerDeviceAdapter;
  }

  /**
   * The MeshDevicesAdapter parameter goes into the field named meshSelected. A rename on either
   * side must be matched both here and in the signature string.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.FoundMeshConnectedFragment.meshSelected")
  public static void injectMeshSelected(FoundMeshConnectedFragment instance, MeshDevicesAdapter meshSelected) {
    instance.meshSelected = meshSelected;
  }
}
