/*
 * Static setters that assign the schedulerProvider, resourcesService and dataManager fields of an
 * OHUICategoryActivity directly. Each method writes one field and performs no null check, so a
 * null argument is stored as is. The fields must be visible from this package for these
 * assignments to compile. The annotations record which field each setter fills.
 */
package vn.briveren.ONEHome.feature.devices.add.category;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;

@QualifierMetadata
@DaggerGenerated
public final class OHUICategoryActivity_MembersInjector implements MembersInjector<OHUICategoryActivity> {
  @Override
  public void injectMembers(OHUICategoryActivity instance) {
    // This injector holds no providers; fields are set through the static methods below.
    throw new UnsupportedOperationException();
  }

  /**
   * Each setter touches a separate field, so the three calls can run in any order.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity.schedulerProvider")
  public static void injectSchedulerProvider(OHUICategoryActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity.resourcesService")
  public static void injectResourcesService(OHUICategoryActivity instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity.dataManager")
  public static void injectDataManager(OHUICategoryActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
