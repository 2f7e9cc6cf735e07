package vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui;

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
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddAutoActivity_MembersInjector implements MembersInjector<AddAutoActivity> {
  @Override
  public void injectMembers(AddAutoActivity instance) {
    // Members are injected through the static methods below.
  }

  // The input and output lists get separate adapter types, so each list keeps its own items and
  // callbacks.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.deviceInputAdapter")
  public static void injectDeviceInputAdapter(AddAutoActivity instance,
      DeviceInputAutomationAdapter deviceInputAdapter) {
    instance.deviceInputAdapter = deviceInputAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.deviceOutputAdapter")
  public static void injectDeviceOutputAdapter(AddAutoActivity instance,
      DeviceOutputAutomationAdapter deviceOutputAdapter) {
    instance.deviceOutputAdapter = deviceOutputAdapter;
  }

  // There are five layout manager fields because a RecyclerView layout manager can be attached to
  // only one RecyclerView at a time. Giving the same instance to two lists throws
  // IllegalArgumentException.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.firstLayoutManager")
  public static void injectFirstLayoutManager(AddAutoActivity instance,
      LinearLayoutManager firstLayoutManager) {
    instance.firstLayoutManager = firstLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.secondLayoutManager")
  public static void injectSecondLayoutManager(AddAutoActivity instance,
      LinearLayoutManager secondLayoutManager) {
    instance.secondLayoutManager = secondLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.thirdLayoutManager")
  public static void injectThirdLayoutManager(AddAutoActivity instance,
      LinearLayoutManager thirdLayoutManager) {
    instance.thirdLayoutManager = thirdLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.fourthLayoutManager")
  public static void injectFourthLayoutManager(AddAutoActivity instance,
      LinearLayoutManager fourthLayoutManager) {
    instance.fourthLayoutManager = fourthLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.fifthLayoutManager")
  public static void injectFifthLayoutManager(AddAutoActivity instance,
      LinearLayoutManager fifthLayoutManager) {
    instance.fifthLayoutManager = fifthLayoutManager;
  }

  // The notification, scene and timer adapters are set the same way as the others. None of the
  // setters checks for null, so a null argument leaves that field null.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.notificationAdapter")
  public static void injectNotificationAdapter(AddAutoActivity instance,
      NotificationOutputAutomationAdapter notificationAdapter) {
    instance.notificationAdapter = notificationAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.sceneAdapter")
  public static void injectSceneAdapter(AddAutoActivity instance,
      SceneOutputAutomationAdapter sceneAdapter) {
    instance.sceneAdapter = sceneAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.timerAdapter")
  public static void injectTimerAdapter(AddAutoActivity instance,
      TimerAutomationAdapter timerAdapter) {
    instance.timerAdapter = timerAdapter;
  }
}
