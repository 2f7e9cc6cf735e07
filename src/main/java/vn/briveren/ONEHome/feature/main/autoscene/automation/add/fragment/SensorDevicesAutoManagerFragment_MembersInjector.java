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

  // The setter overwrites the field without a null check, so a null argument leaves the fragment's
  // adapter null.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SensorDevicesAutoManagerFragment.adapter")
  public static void injectAdapter(SensorDevicesAutoManagerFragment instance,
      ChooseSensorDevicesAutoAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SensorDevicesAutoManagerFragment.layoutManager")
  public static void injectLayoutManager(SensorDevicesAutoManagerFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
