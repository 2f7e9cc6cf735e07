package vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.DeviceInputAutomationAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.DeviceOutputAutomationAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.NotificationOutputAutomationAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.SceneOutputAutomationAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.TimerAutomationAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailAutoActivity_MembersInjector implements MembersInjector<DetailAutoActivity> {
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.deviceInputAdapter")
  public static void injectDeviceInputAdapter(DetailAutoActivity instance,
      DeviceInputAutomationAdapter deviceInputAdapter) {
    instance.deviceInputAdapter = deviceInputAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.deviceOutputAdapter")
  public static void injectDeviceOutputAdapter(DetailAutoActivity instance,
      DeviceOutputAutomationAdapter deviceOutputAdapter) {
    instance.deviceOutputAdapter = deviceOutputAdapter;
  }

  // Five setters take the same LinearLayoutManager type, and their names do not match the fields.
  // Primary writes linearLayoutManager, Secondary writes linearLayoutManagerInput, Tertiary writes
  // linearLayoutManagerNotification, Quaternary writes linearLayoutManagerOutput, and Quinary
  // writes linearLayoutManagerRunScene. A LayoutManager can be attached to only one RecyclerView,
  // so each field should get its own instance.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.linearLayoutManager")
  public static void injectPrimaryLayoutManager(DetailAutoActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.linearLayoutManagerInput")
  public static void injectSecondaryLayoutManager(DetailAutoActivity instance,
      LinearLayoutManager linearLayoutManagerInput) {
    instance.linearLayoutManagerInput = linearLayoutManagerInput;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.linearLayoutManagerNotification")
  public static void injectTertiaryLayoutManager(DetailAutoActivity instance,
      LinearLayoutManager linearLayoutManagerNotification) {
    instance.linearLayoutManagerNotification = linearLayoutManagerNotification;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.linearLayoutManagerOutput")
  public static void injectQuaternaryLayoutManager(DetailAutoActivity instance,
      LinearLayoutManager linearLayoutManagerOutput) {
    instance.linearLayoutManagerOutput = linearLayoutManagerOutput;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.linearLayoutManagerRunScene")
  public static void injectQuinaryLayoutManager(DetailAutoActivity instance,
      LinearLayoutManager linearLayoutManagerRunScene) {
    instance.linearLayoutManagerRunScene = linearLayoutManagerRunScene;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.notificationOutputAdapter")
  public static void injectNotificationOutputAdapter(DetailAutoActivity instance,
      NotificationOutputAutomationAdapter notificationOutputAdapter) {
    instance.notificationOutputAdapter = notificationOutputAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.sceneOutputAdapter")
  public static void injectSceneOutputAdapter(DetailAutoActivity instance,
      SceneOutputAutomationAdapter sceneOutputAdapter) {
    instance.sceneOutputAdapter = sceneOutputAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.timerAdapter")
  public static void injectTimerAdapter(DetailAutoActivity instance,
      TimerAutomationAdapter timerAdapter) {
    instance.timerAdapter = timerAdapter;
  }

  @Override
  public void injectMembers(DetailAutoActivity instance) {
  }
}
