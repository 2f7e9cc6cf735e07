/*
 * Fills ten fields of DetailAutoActivity from Dagger providers: five LinearLayoutManager instances
 * and five list adapters for timers, scene outputs, notification outputs, device inputs and device
 * outputs. injectMembers reads each provider once per call and hands the value to a static
 * per-field method. That method writes straight into the activity field, so those fields must be
 * visible to this package rather than private. The static methods can also be called alone for a
 * single field. Nothing is checked: a null from a provider lands in the field as null, and a
 * second injectMembers call replaces every field.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.DeviceInputAutomationAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.DeviceOutputAutomationAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.NotificationOutputAutomationAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.SceneOutputAutomationAdapter;
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.TimerAutomationAdapter;

@QualifierMetadata
@DaggerGenerated
public final class DetailAutoActivity_MembersInjector implements MembersInjector<DetailAutoActivity> {
  /**
   * All five layout-manager providers share the type LinearLayoutManager and are told apart only
   * by their position in the constructor. Keeping them separate lets each list get its own
   * manager, which matters because a layout manager can be attached to only one RecyclerView at a
   * time.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerRunSceneProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerNotificationProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerInputProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerOutputProvider;

  /**
   * Adapter providers, one per list shown by the activity; each is read once per injectMembers
   * call.
   */
  private final Provider<TimerAutomationAdapter> timerAutomationAdapterProvider;

  private final Provider<SceneOutputAutomationAdapter> sceneOutputAutomationAdapterProvider;

  private final Provider<NotificationOutputAutomationAdapter> notificationOutputAdapterProvider;

  private final Provider<DeviceInputAutomationAdapter> deviceInputAutomationAdapterProvider;

  private final Provider<DeviceOutputAutomationAdapter> deviceOutputAutomationAdapterProvider;

  /**
   * Stores the providers without calling them, so no layout manager or adapter is created until
   * injectMembers runs.
   */
  public DetailAutoActivity_MembersInjector(Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<LinearLayoutManager> linearLayoutManagerRunSceneProvider, Provider<LinearLayoutManager> linearLayoutManagerNotificationProvider, Provider<LinearLayoutManager> linearLayoutManagerInputProvider, Provider<LinearLayoutManager> linearLayoutManagerOutputProvider, Provider<TimerAutomationAdapter> timerAutomationAdapterProvider, Provider<SceneOutputAutomationAdapter> sceneOutputAutomationAdapterProvider, Provider<NotificationOutputAutomationAdapter> notificationOutputAdapterProvider, Provider<DeviceInputAutomationAdapter> deviceInputAutomationAdapterProvider, Provider<DeviceOutputAutomationAdapter> deviceOutputAutomationAdapterProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.linearLayoutManagerRunSceneProvider = linearLayoutManagerRunSceneProvider;
    this.linearLayoutManagerNotificationProvider = linearLayoutManagerNotificationProvider;
    this.linearLayoutManagerInputProvider = linearLayoutManagerInputProvider;
    this.linearLayoutManagerOutputProvider = linearLayoutManagerOutputProvider;
    this.timerAutomationAdapterProvider = timerAutomationAdapterProvider;
    this.sceneOutputAutomationAdapterProvider = sceneOutputAutomationAdapterProvider;
    this.notificationOutputAdapterProvider = notificationOutputAdapterProvider;
    this.deviceInputAutomationAdapterProvider = deviceInputAutomationAdapterProvider;
    this.deviceOutputAutomationAdapterProvider = deviceOutputAutomationAdapterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector. The first five parameters share one type, so a
   * caller that reorders them gets no compile error and wires layout managers to the wrong fields.
   */
  public static MembersInjector<DetailAutoActivity> create(Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<LinearLayoutManager> linearLayoutManagerRunSceneProvider, Provider<LinearLayoutManager> linearLayoutManagerNotificationProvider, Provider<LinearLayoutManager> linearLayoutManagerInputProvider, Provider<LinearLayoutManager> linearLayoutManagerOutputProvider, Provider<TimerAutomationAdapter> timerAutomationAdapterProvider, Provider<SceneOutputAutomationAdapter> sceneOutputAutomationAdapterProvider, Provider<NotificationOutputAutomationAdapter> notificationOutputAdapterProvider, Provider<DeviceInputAutomationAdapter> deviceInputAutomationAdapterProvider, Provider<DeviceOutputAutomationAdapter> deviceOutputAutomationAdapterProvider) {
    return new DetailAutoActivity_MembersInjector(linearLayoutManagerProvider, linearLayoutManagerRunSceneProvider, linearLayoutManagerNotificationProvider, linearLayoutManagerInputProvider, linearLayoutManagerOutputProvider, timerAutomationAdapterProvider, sceneOutputAutomationAdapterProvider, notificationOutputAdapterProvider, deviceInputAutomationAdapterProvider, deviceOutputAutomationAdapterProvider);
  }

  /**
   * Assigns fields in declaration order, layout managers first and adapters after. Each get
   * happens right before its assignment, so an exception from one provider leaves the earlier
   * fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(DetailAutoActivity instance) {
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectLinearLayoutManagerRunScene(instance, linearLayoutManagerRunSceneProvider.get());
    injectLinearLayoutManagerNotification(instance, linearLayoutManagerNotificationProvider.get());
    injectLinearLayoutManagerInput(instance, linearLayoutManagerInputProvider.get());
    injectLinearLayoutManagerOutput(instance, linearLayoutManagerOutputProvider.get());
    injectTimerAutomationAdapter(instance, timerAutomationAdapterProvider.get());
    injectSceneOutputAutomationAdapter(instance, sceneOutputAutomationAdapterProvider.get());
    injectNotificationOutputAdapter(instance, notificationOutputAdapterProvider.get());
    injectDeviceInputAutomationAdapter(instance, deviceInputAutomationAdapterProvider.get());
    injectDeviceOutputAutomationAdapter(instance, deviceOutputAutomationAdapterProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes. The method assigns it
   * directly, overwriting whatever the activity held before.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(DetailAutoActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Writes the layout manager for the run-scene list; it should not be the same instance given to
   * any other list field.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.linearLayoutManagerRunScene")
  public static void injectLinearLayoutManagerRunScene(DetailAutoActivity instance, LinearLayoutManager linearLayoutManagerRunScene) {
    instance.linearLayoutManagerRunScene = linearLayoutManagerRunScene;
  }

  /**
   * Writes the notification list's layout manager, replacing the current value with no null check.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.linearLayoutManagerNotification")
  public static void injectLinearLayoutManagerNotification(DetailAutoActivity instance, LinearLayoutManager linearLayoutManagerNotification) {
    instance.linearLayoutManagerNotification = linearLayoutManagerNotification;
  }

  /**
   * Writes the input list's layout manager; the argument is stored as given, so null clears the
   * field.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.linearLayoutManagerInput")
  public static void injectLinearLayoutManagerInput(DetailAutoActivity instance, LinearLayoutManager linearLayoutManagerInput) {
    instance.linearLayoutManagerInput = linearLayoutManagerInput;
  }

  /**
   * Writes the output list's layout manager, the last of the five set by injectMembers before the
   * adapters.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.linearLayoutManagerOutput")
  public static void injectLinearLayoutManagerOutput(DetailAutoActivity instance, LinearLayoutManager linearLayoutManagerOutput) {
    instance.linearLayoutManagerOutput = linearLayoutManagerOutput;
  }

  /**
   * Writes the timer adapter. The activity holds the provider's object itself, not a copy, so
   * later changes through either reference are shared.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.timerAutomationAdapter")
  public static void injectTimerAutomationAdapter(DetailAutoActivity instance, TimerAutomationAdapter timerAutomationAdapter) {
    instance.timerAutomationAdapter = timerAutomationAdapter;
  }

  /**
   * Writes the scene output adapter, the second adapter in the injectMembers order.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.sceneOutputAutomationAdapter")
  public static void injectSceneOutputAutomationAdapter(DetailAutoActivity instance, SceneOutputAutomationAdapter sceneOutputAutomationAdapter) {
    instance.sceneOutputAutomationAdapter = sceneOutputAutomationAdapter;
  }

  /**
   * Writes the notification output adapter. The target field is named notificationOutputAdapter,
   * matching the annotation string rather than the adapter type's name.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.notificationOutputAdapter")
  public static void injectNotificationOutputAdapter(DetailAutoActivity instance, NotificationOutputAutomationAdapter notificationOutputAdapter) {
    instance.notificationOutputAdapter = notificationOutputAdapter;
  }

  /**
   * Writes the device input adapter directly, replacing any earlier value.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.deviceInputAutomationAdapter")
  public static void injectDeviceInputAutomationAdapter(DetailAutoActivity instance, DeviceInputAutomationAdapter deviceInputAutomationAdapter) {
    instance.deviceInputAutomationAdapter = deviceInputAutomationAdapter;
  }

  /**
   * Writes the device output adapter, the final assignment made by injectMembers.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity.deviceOutputAutomationAdapter")
  public static void injectDeviceOutputAutomationAdapter(DetailAutoActivity instance, DeviceOutputAutomationAdapter deviceOutputAutomationAdapter) {
    instance.deviceOutputAutomationAdapter = deviceOutputAutomationAdapter;
  }
}
