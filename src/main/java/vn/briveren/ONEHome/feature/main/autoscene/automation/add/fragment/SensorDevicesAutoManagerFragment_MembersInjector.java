/*
 * Holds static setters that write the chooser adapter and the linear layout manager straight into
 * a SensorDevicesAutoManagerFragment's fields. The class keeps no providers and no state, so
 * whoever calls a setter must supply its value.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter.ChooseSensorDevicesAutoAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SensorDevicesAutoManagerFragment_MembersInjector implements MembersInjector<SensorDevicesAutoManagerFragment> {
  @Override
  public void injectMembers(SensorDevicesAutoManagerFragment instance) {
    // Members are injected through the static methods below.
  }

  // Direct assignment needs the field to be non-private in this package; the annotation names the
  // exact field written, chooseOutputDevicesAdapter, whose name differs from the adapter's type
  // name.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SensorDevicesAutoManagerFragment.chooseOutputDevicesAdapter")
  public static void injectChooseOutputDevicesAdapter(SensorDevicesAutoManagerFragment instance,
      ChooseSensorDevicesAutoAdapter chooseOutputDevicesAdapter) {
    instance.chooseOutputDevicesAdapter = chooseOutputDevicesAdapter;
  }

  // Overwrites any earlier value and makes no null check.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SensorDevicesAutoManagerFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(SensorDevicesAutoManagerFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
