/*
 * Holds static setters, one per injectable field of AddAutoActivity, that write five list adapters
 * and five linear layout managers straight into the activity. The class keeps no providers or
 * state. Each setter assigns exactly the value its caller passes, with no null check, and any
 * field whose setter is never called keeps its default.
 */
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

  // Direct assignment requires the field to be non-private and reachable from this package; the
  // annotation records the exact name of the field the setter writes.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.deviceInputAutomationAdapter")
  public static void injectDeviceInputAutomationAdapter(AddAutoActivity instance,
      DeviceInputAutomationAdapter deviceInputAutomationAdapter) {
    instance.deviceInputAutomationAdapter = deviceInputAutomationAdapter;
  }

  // Writes a different field from the input adapter, so the two adapters can be distinct objects.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.deviceOutputAutomationAdapter")
  public static void injectDeviceOutputAutomationAdapter(AddAutoActivity instance,
      DeviceOutputAutomationAdapter deviceOutputAutomationAdapter) {
    instance.deviceOutputAutomationAdapter = deviceOutputAutomationAdapter;
  }

  // Five layout manager fields share the LinearLayoutManager type and are told apart only by field
  // name, so passing one object to two setters would make both fields the same object.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(AddAutoActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  // Writes the linearLayoutManagerRunScene field; calling it again replaces the earlier value.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.linearLayoutManagerRunScene")
  public static void injectLinearLayoutManagerRunScene(AddAutoActivity instance,
      LinearLayoutManager linearLayoutManagerRunScene) {
    instance.linearLayoutManagerRunScene = linearLayoutManagerRunScene;
  }

  // Writes the notification layout manager field; like the other setters, it overwrites without
  // checks.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.linearLayoutManagerNotification")
  public static void injectLinearLayoutManagerNotification(AddAutoActivity instance,
      LinearLayoutManager linearLayoutManagerNotification) {
    instance.linearLayoutManagerNotification = linearLayoutManagerNotification;
  }

  // Writes the input layout manager, independently of the input adapter setter.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.linearLayoutManagerInput")
  public static void injectLinearLayoutManagerInput(AddAutoActivity instance,
      LinearLayoutManager linearLayoutManagerInput) {
    instance.linearLayoutManagerInput = linearLayoutManagerInput;
  }

  // Writes the output layout manager, which is paired by name with the output-device adapter but
  // set by a separate call.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.linearLayoutManagerOutput")
  public static void injectLinearLayoutManagerOutput(AddAutoActivity instance,
      LinearLayoutManager linearLayoutManagerOutput) {
    instance.linearLayoutManagerOutput = linearLayoutManagerOutput;
  }

  // The field name notificationOutputAdapter differs from the type name
  // NotificationOutputAutomationAdapter; the annotation records the field name.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.notificationOutputAdapter")
  public static void injectNotificationOutputAdapter(AddAutoActivity instance,
      NotificationOutputAutomationAdapter notificationOutputAdapter) {
    instance.notificationOutputAdapter = notificationOutputAdapter;
  }

  // Writes the scene output adapter field directly.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.sceneOutputAutomationAdapter")
  public static void injectSceneOutputAutomationAdapter(AddAutoActivity instance,
      SceneOutputAutomationAdapter sceneOutputAutomationAdapter) {
    instance.sceneOutputAutomationAdapter = sceneOutputAutomationAdapter;
  }

  // Writes the timer adapter field; the order of these setters does not matter, since none of them
  // reads another field.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity.timerAutomationAdapter")
  public static void injectTimerAutomationAdapter(AddAutoActivity instance,
      TimerAutomationAdapter timerAutomationAdapter) {
    instance.timerAutomationAdapter = timerAutomationAdapter;
  }
}
