package vn.briveren.ONEHome;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import vn.briveren.ONEHome.core.base.BaseFragment_MembersInjector;
import vn.briveren.ONEHome.di.module.CameraDevicesModule;
import vn.briveren.ONEHome.di.module.ViewModelModule;
import vn.briveren.ONEHome.di.module.ViewModule;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideCameraScheduleTimeAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideListWifiAdapterFactory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideMultiSelectionDaysAdapter2Factory;
import vn.briveren.ONEHome.di.module.ViewModule_ProvideSettingMeshDeviceAdapterFactory;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConfigureDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectWifiDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHResetDeviceFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectDeviceFailFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectGatewayFragment;
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectSuccessFragment;
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.NotificationCameraFragment;
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet.BottomSheetSelectBrand;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetUpdateCameraRoom;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.ConnectWifiGuide1Fragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraConnectionNoteFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraNetworkInfoFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraPrivateModeFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraRecordFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraRecordScheduleFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraRecordScheduleFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraSoundFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraSpecificationsFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraWifiListFragment;
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingCameraWifiListFragment_MembersInjector;
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerListFragment;
import vn.briveren.ONEHome.feature.devices.ui.fragment.NameDeviceFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.NotificationOutputFragment;
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.NotificationOutputFragment_MembersInjector;
import vn.briveren.ONEHome.feature.main.autoscene.ui.SmartSceneAutoFragment;
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment;
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.PickCameraFromPackageDataFragment;
import vn.briveren.ONEHome.feature.main.notification.ui.BottomSheetSelectTypeNotificationFragment;
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationFragment;
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationFragment_MembersInjector;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.FoundMeshConnectedFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.NotFoundMeshConnectedFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.ConnectingAddMreFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon.CompleteAddChildMeshFragment;
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon.CompleteAddChildMeshFragment_MembersInjector;
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerBottomSheet;
import vn.briveren.ONEHome.utils.view.datepicker.MonthFragment;

/**
 * Top of the component tree. Each builder keeps a reference to its parent components, and each
 * component it builds holds every ancestor. A binding a child lacks is then reached through the
 * singleton, activity-retained or activity component it carries.
 */
@DaggerGenerated
public final class DaggerOneHomeApplication_HiltComponents_SingletonC {

  /**
   * Builds a service-scoped component directly under the singleton component. The Service must be
   * supplied before build(), and the singleton is the only parent kept.
   */
  public static final class ServiceCBuilder implements OneHomeApplication_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonC;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * The marker argument is ignored. This overload only delegates, so both constructors produce
     * the same builder.
     */
    public ServiceCBuilder(SingletonCImpl singletonC, AccessMarker marker) {
      this(singletonC);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service throws NullPointerException here, so a stored value is never null. build()
      // therefore only has to catch the case where this setter was never called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called. Calling build() again is allowed, and each call
      // returns a new ServiceCImpl over the same Service and singleton.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Builds a view component nested inside a fragment. It needs all four ancestors because bindings
   * may come from any of the singleton, retained, activity or fragment scopes.
   */
  public static final class ViewWithFragmentCBuilder implements OneHomeApplication_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public final ActivityCImpl activityC;

    public final FragmentCImpl fragmentC;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC, FragmentCImpl fragmentC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;
    }

    public ViewWithFragmentCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC, FragmentCImpl fragmentC,
        AccessMarker marker) {
      this(singletonC, activityRetainedC, activityC, fragmentC);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View throws at once instead of failing later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails if view(...) was not set before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedC, activityC, fragmentC, view);
    }
  }

  /**
   * One fragment component is built per Fragment, and it is parented by the singleton, retained
   * and activity components passed in here. The fragment itself is the only required input.
   */
  public static final class FragmentCBuilder implements OneHomeApplication_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public final ActivityCImpl activityC;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    public FragmentCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC, AccessMarker marker) {
      this(singletonC, activityRetainedC, activityC);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.FragmentC build() {
      // Throws if fragment(...) was never called. Repeated build() calls create separate
      // FragmentCImpl instances that share the same parents.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedC, activityC, fragment);
    }
  }

  /**
   * Unlike ViewWithFragmentCBuilder, this view component hangs off the activity and carries no
   * FragmentCImpl. A view built here cannot reach fragment-scoped bindings.
   */
  public static final class ViewCBuilder implements OneHomeApplication_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public final ActivityCImpl activityC;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    public ViewCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC, AccessMarker marker) {
      this(singletonC, activityRetainedC, activityC);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedC, activityC, view);
    }
  }

  /**
   * The parent is the activity-retained component, not the activity. ViewModels built through this
   * component can therefore reach singleton and retained bindings, but nothing from ActivityCImpl.
   */
  public static final class ViewModelCBuilder implements OneHomeApplication_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    public ViewModelCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        AccessMarker marker) {
      this(singletonC, activityRetainedC);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required. The checks run in this order, so a builder missing both reports
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each ViewModel component gets its own new ViewModelModule instance, so no module object is
      // shared between two ViewModels.
      return new ViewModelCImpl(singletonC, activityRetainedC, new ViewModelModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Fragment-scoped component. Each inject override forwards to a helper that writes the
   * fragment's fields. The helpers return the instance for chaining, and the overrides discard it.
   */
  public static final class FragmentCImpl extends OneHomeApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public final ActivityCImpl activityC;

    /**
     * Alias for this. Child builders take it as their fragment parent, so views created under this
     * fragment resolve fragment bindings against this exact component.
     */
    public final FragmentCImpl fragmentC = this;

    @Override
    public void injectOHResetDeviceFragment(OHResetDeviceFragment ohResetDeviceFragment2) {
      injectOHResetDeviceFragment2(ohResetDeviceFragment2);
    }

    @Override
    public void injectNameDeviceFragment(NameDeviceFragment nameDeviceFragment) {
      injectNameDeviceFragmentMembers(nameDeviceFragment);
    }

    @Override
    public void injectOHConfigureDeviceFragment(OHConfigureDeviceFragment ohConfigureDeviceFragment2) {
      injectOHConfigureDeviceFragmentMembers(ohConfigureDeviceFragment2);
    }

    @Override
    public void injectOHConnectWifiDeviceFragment(
        OHConnectWifiDeviceFragment ohConnectWifiDeviceFragment2) {
      injectOHConnectWifiDeviceFragment2(ohConnectWifiDeviceFragment2);
    }

    @Override
    public void injectNotificationCameraFragment(NotificationCameraFragment notificationCameraFragment) {
      injectNotificationCameraFragmentMembers(notificationCameraFragment);
    }

    @Override
    public void injectSettingCameraRecordFragment(SettingCameraRecordFragment settingCameraRecordFragment) {
      injectSettingCameraRecordFragmentMembers(settingCameraRecordFragment);
    }

    @Override
    public void injectSettingCameraNetworkInfoFragment(
        SettingCameraNetworkInfoFragment settingCameraNetworkInfoFragment) {
      injectSettingCameraNetworkInfoFragment2(settingCameraNetworkInfoFragment);
    }

    @Override
    public void injectConnectingAddMreFragment(ConnectingAddMreFragment connectingAddMreFragment) {
      injectConnectingAddMreFragment2(connectingAddMreFragment);
    }

    @Override
    public void injectBottomSheetSelectTypeNotificationFragment(
        BottomSheetSelectTypeNotificationFragment bottomSheetSelectTypeNotificationFragment) {
      injectBottomSheetSelectTypeNotification(bottomSheetSelectTypeNotificationFragment);
    }

    @Override
    public void injectFoundMeshConnectedFragment(FoundMeshConnectedFragment foundMeshConnectedFragment) {
      injectFoundMeshConnectedFragmentMembers(foundMeshConnectedFragment);
    }

    @Override
    public void injectSettingCameraSoundFragment(SettingCameraSoundFragment settingCameraSoundFragment) {
      injectSettingCameraSoundFragmentMembers(settingCameraSoundFragment);
    }

    @Override
    public void injectDatePickerBottomSheet(DatePickerBottomSheet datePickerBottomSheet) {
      injectDatePickerBottomSheet2(datePickerBottomSheet);
    }

    @Override
    public void injectSmartSceneAutoFragment(SmartSceneAutoFragment smartSceneAutoFragment) {
      injectSmartSceneAutoFragment2(smartSceneAutoFragment);
    }

    @Override
    public void injectPickCameraFromPackageDataFragment(
        PickCameraFromPackageDataFragment pickCameraFromPackageDataFragment) {
      injectPickCameraFromPackageDataFragment2(pickCameraFromPackageDataFragment);
    }

    @Override
    public void injectRoomFragment(RoomFragment roomFragment) {
      injectRoomFragment2(roomFragment);
    }

    @Override
    public void injectBottomSheetSelectBrand(BottomSheetSelectBrand bottomSheetSelectBrand) {
      injectBottomSheetSelectBrand2(bottomSheetSelectBrand);
    }

    @Override
    public void injectBottomSheetUpdateCameraRoom(
        BottomSheetUpdateCameraRoom bottomSheetUpdateCameraRoom) {
      injectBottomSheetUpdateCameraRoom2(bottomSheetUpdateCameraRoom);
    }

    @Override
    public void injectMonthFragment(MonthFragment monthFragment) {
      injectMonthFragment2(monthFragment);
    }

    @Override
    public void injectCurtainTimerListFragment(
        CurtainTimerListFragment curtainTimerListFragment) {
      injectCurtainTimerListFragment2(curtainTimerListFragment);
    }

    @Override
    public void injectSettingCameraConnectionNoteFragment(
        SettingCameraConnectionNoteFragment settingCameraConnectionNoteFragment) {
      injectSettingCameraConnectionNoteFragment2(settingCameraConnectionNoteFragment);
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The null is the marker argument, which the five-argument constructor ignores. The child
      // builder receives this component and its three ancestors unchanged.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedC, activityC, fragmentC, null);
    }

    /**
     * Every helper sets the three BaseFragment members first and any subclass members after them.
     * The scheduler and data manager come through singleton providers. The base fragment
     * dependency is requested from the activity component again on every injection, with no
     * caching at this level.
     */
    @CanIgnoreReturnValue
    public final NameDeviceFragment injectNameDeviceFragmentMembers(
        NameDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraPrivateModeFragment injectSettingCameraPrivateModeFragmentMembers(
        SettingCameraPrivateModeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraWifiListFragment injectSettingCameraWifiListFragmentMembers(
        SettingCameraWifiListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      // The adapter comes from the ViewModule owned by this fragment's activity component. The
      // provider method runs once per injection, so injecting the same fragment twice calls it
      // twice.
      SettingCameraWifiListFragment_MembersInjector.injectListWifiAdapter(instance, ViewModule_ProvideListWifiAdapterFactory.provideListWifiAdapter(ActivityCImpl.getViewModule(activityC)));
      // The layout manager is requested from the activity component for each injection. Whether
      // two fragments share one instance depends on ActivityCImpl, not on this method.
      SettingCameraWifiListFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NotificationFragment injectNotificationFragmentMembers(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      // The layout manager is set before the notification dependency. Neither call depends on the
      // other, and both are requested from the activity component.
      NotificationFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      NotificationFragment_MembersInjector.injectNotificationFragmentDependency(instance, activityC.notificationFragmentDependency());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CompleteAddChildMeshFragment injectCompleteAddChildMeshFragmentMembers(
        CompleteAddChildMeshFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      // Same pattern as the Wi-Fi list: the mesh device adapter is built from the activity
      // component's ViewModule at injection time.
      CompleteAddChildMeshFragment_MembersInjector.injectSettingMeshDeviceAdapter(instance, ViewModule_ProvideSettingMeshDeviceAdapterFactory.provideSettingMeshDeviceAdapter(ActivityCImpl.getViewModule(activityC)));
      CompleteAddChildMeshFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NotificationCameraFragment injectNotificationCameraFragmentMembers(
        NotificationCameraFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NotFoundMeshConnectedFragment injectNotFoundMeshConnectedFragmentMembers(
        NotFoundMeshConnectedFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraSpecificationsFragment injectSettingCameraSpecificationsFragmentMembers(
        SettingCameraSpecificationsFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NotificationOutputFragment injectNotificationOutputFragmentMembers(
        NotificationOutputFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      NotificationOutputFragment_MembersInjector.injectLinearLayoutManager(instance, activityC.provideLinearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraRecordFragment injectSettingCameraRecordFragmentMembers(
        SettingCameraRecordFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraRecordScheduleFragment injectSettingCameraRecordScheduleFragmentMembers(
        SettingCameraRecordScheduleFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      // Both schedule adapters are drawn from the same activity-level ViewModule, one provider
      // call each. Their order follows the member declaration order, not any dependency between
      // them.
      SettingCameraRecordScheduleFragment_MembersInjector.injectCameraScheduleTimeAdapter(instance, ViewModule_ProvideCameraScheduleTimeAdapterFactory.provideCameraScheduleTimeAdapter(ActivityCImpl.getViewModule(activityC)));
      SettingCameraRecordScheduleFragment_MembersInjector.injectMultiSelectionDaysAdapter(instance, ViewModule_ProvideMultiSelectionDaysAdapter2Factory.provideMultiSelectionDaysAdapter2(ActivityCImpl.getViewModule(activityC)));
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConnectDeviceFailFragment injectConnectDeviceFailFragmentMembers(
        ConnectDeviceFailFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConnectSuccessFragment injectConnectSuccessFragmentMembers(
        ConnectSuccessFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConnectGatewayFragment injectConnectGatewayFragmentMembers(
        ConnectGatewayFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SettingCameraSoundFragment injectSettingCameraSoundFragmentMembers(
        SettingCameraSoundFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConnectWifiGuide1Fragment injectConnectWifiGuide1FragmentMembers(
        ConnectWifiGuide1Fragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final OHConfigureDeviceFragment injectOHConfigureDeviceFragmentMembers(
        OHConfigureDeviceFragment instance) {
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, singletonC.schedulerProvider.get());
      BaseFragment_MembersInjector.injectBaseFragmentDependency(instance, activityC.baseFragmentDependency());
      BaseFragment_MembersInjector.injectDataManager(instance, singletonC.dataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Holds references to all four ancestors so lookups can fall through from the view scope up to
   * the singleton.
   */
  public static final class ViewWithFragmentCImpl extends OneHomeApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public final ActivityCImpl activityC;

    public final FragmentCImpl fragmentC;

    /**
     * Alias for this, kept alongside the ancestor references.
     */
    public final ViewWithFragmentCImpl self = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC, FragmentCImpl fragmentC,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;
    }
  }

  /**
   * Builds the activity-retained component, which in Hilt outlives configuration changes of its
   * activity. It requires the SavedStateHandleHolder that ViewModel components under it draw on.
   */
  public static final class ActivityRetainedCBuilder implements OneHomeApplication_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonC;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    public ActivityRetainedCBuilder(SingletonCImpl singletonC, AccessMarker marker) {
      this(singletonC);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here, so build() only has to detect a holder that was never set.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.ActivityRetainedC build() {
      // Throws if savedStateHandleHolder(...) was not called before build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonC, savedStateHandleHolder);
    }
  }

  /**
   * Builds the activity component under a specific retained component. Every FragmentC and ViewC
   * created for this activity inherits both of these parents.
   */
  public static final class ActivityCBuilder implements OneHomeApplication_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    public ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        AccessMarker marker) {
      this(singletonC, activityRetainedC);
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity throws here instead of being stored.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public OneHomeApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each activity component gets its own new CameraDevicesModule and ViewModule. Fragments
      // under one activity all share that activity's ViewModule through
      // ActivityCImpl.getViewModule, while a second activity's build() gets separate module
      // instances.
      return new ActivityCImpl(singletonC, activityRetainedC, new CameraDevicesModule(), new ViewModule(), activity);
    }
  }
}
