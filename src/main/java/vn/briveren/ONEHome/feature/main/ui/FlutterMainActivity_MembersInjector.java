/*
 * Sets the three dependencies of FlutterMainActivity (resources service, data manager and
 * scheduler provider), one static helper per field. Each helper writes the given value straight
 * into the field, with no null check and no other logic, so injecting a field twice simply
 * overwrites it.
 */
package vn.briveren.ONEHome.feature.main.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;

@QualifierMetadata
@DaggerGenerated
public final class FlutterMainActivity_MembersInjector implements MembersInjector<FlutterMainActivity> {
  @Override
  public void injectMembers(FlutterMainActivity instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * The helpers assign fields from another class, so each target field must stay non-private and
   * in this package; the annotation string names the exact field being set.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity.resourcesService")
  public static void injectResourcesService(FlutterMainActivity instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity.dataManager")
  public static void injectDataManager(FlutterMainActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity.schedulerProvider")
  public static void injectSchedulerProvider(FlutterMainActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
