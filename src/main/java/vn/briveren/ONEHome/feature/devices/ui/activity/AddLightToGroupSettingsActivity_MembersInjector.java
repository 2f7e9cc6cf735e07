/*
 * Fills the injectable fields of AddLightToGroupSettingsActivity after it is constructed.
 * injectMembers takes one value from each of six providers. It sets the five fields declared in
 * BaseActivity through BaseActivity_MembersInjector, then sets the activity's own pager adapter
 * through the static injectAddLightToGroupSettingsPagerAdapter. The providers are kept from
 * construction and read on every injectMembers call, so injecting twice replaces each field with
 * whatever the providers return at that time.
 */
package vn.briveren.ONEHome.feature.devices.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.tbruyelle.rxpermissions2.RxPermissions;

import vn.briveren.ONEHome.core.base.BaseActivity_MembersInjector;
import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.devices.ui.adapter.AddLightToGroupSettingsPagerAdapter;
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager;

@QualifierMetadata
@DaggerGenerated
public final class AddLightToGroupSettingsActivity_MembersInjector implements MembersInjector<AddLightToGroupSettingsActivity> {
  /**
   * Supplies the AutoUpdateFirmwareManager written by injectAutoUpgradeFirmware.
   */
  private final Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<AddLightToGroupSettingsPagerAdapter> addLightToGroupSettingsPagerAdapterProvider;

  /**
   * Argument order matters: create() passes its parameters here positionally, and each provider is
   * paired with exactly one field in injectMembers.
   */
  public AddLightToGroupSettingsActivity_MembersInjector(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AddLightToGroupSettingsPagerAdapter> addLightToGroupSettingsPagerAdapterProvider) {
    this.autoUpgradeFirmwareProvider = autoUpgradeFirmwareProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.addLightToGroupSettingsPagerAdapterProvider = addLightToGroupSettingsPagerAdapterProvider;
  }

  /**
   * Static entry that only wraps the constructor, returning the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AddLightToGroupSettingsActivity> create(Provider<AutoUpdateFirmwareManager> autoUpgradeFirmwareProvider, Provider<DataManager> dataManagerProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AddLightToGroupSettingsPagerAdapter> addLightToGroupSettingsPagerAdapterProvider) {
    return new AddLightToGroupSettingsActivity_MembersInjector(autoUpgradeFirmwareProvider, dataManagerProvider, resourcesServiceProvider, schedulerProviderProvider, rxPermissionsProvider, addLightToGroupSettingsPagerAdapterProvider);
  }

  @Override
  public void injectMembers(AddLightToGroupSettingsActivity instance) {
    // BaseActivity's five fields are set before the activity's own adapter field.
    BaseActivity_MembersInjector.injectAutoUpgradeFirmware(instance, autoUpgradeFirmwareProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderProvider.get());
    BaseActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // Uses the same public static setter that outside code can call to set this one field on its
    // own.
    injectAddLightToGroupSettingsPagerAdapter(instance, addLightToGroupSettingsPagerAdapterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ui.activity.AddLightToGroupSettingsActivity.addLightToGroupSettingsPagerAdapter")
  public static void injectAddLightToGroupSettingsPagerAdapter(AddLightToGroupSettingsActivity instance, AddLightToGroupSettingsPagerAdapter addLightToGroupSettingsPagerAdapter) {
    // Plain field assignment, so the field cannot be private and must be reachable from this
    // package; a null argument is stored as given.
    instance.addLightToGroupSettingsPagerAdapter = addLightToGroupSettingsPagerAdapter;
  }
}
