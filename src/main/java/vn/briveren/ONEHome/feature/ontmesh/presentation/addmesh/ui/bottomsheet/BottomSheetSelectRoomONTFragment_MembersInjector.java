package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;
import vn.briveren.ONEHome.di.component.resource.ResourcesService;
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.SelectRoomONTDeviceAdapter;

/**
 * Each static method sets one field of the fragment, and its annotation string must match that
 * field's declared name.
 */
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetSelectRoomONTFragment_MembersInjector implements MembersInjector<BottomSheetSelectRoomONTFragment> {
  @Override
  public void injectMembers(BottomSheetSelectRoomONTFragment instance) {
  }

  /**
   * These are plain field writes with no null check, so a null dependency is stored as it is.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment.dataManager")
  public static void injectDataManager(BottomSheetSelectRoomONTFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * The method is named for layoutManager, but the field it fills is linearLayoutManager, and the
   * annotation follows the field.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment.linearLayoutManager")
  public static void injectLayoutManager(BottomSheetSelectRoomONTFragment instance,
      LinearLayoutManager layoutManager) {
    instance.linearLayoutManager = layoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment.resourcesService")
  public static void injectResourcesService(BottomSheetSelectRoomONTFragment instance,
      ResourcesService resourcesService) {
    instance.resourcesService = resourcesService;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment.schedulerProvider")
  public static void injectSchedulerProvider(BottomSheetSelectRoomONTFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * injectAdapter likewise fills selectRoomONTDeviceAdapter.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment.selectRoomONTDeviceAdapter")
  public static void injectAdapter(BottomSheetSelectRoomONTFragment instance,
      SelectRoomONTDeviceAdapter adapter) {
    instance.selectRoomONTDeviceAdapter = adapter;
  }
}
