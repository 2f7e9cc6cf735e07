package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeConditionAutoManagerFragment_MembersInjector implements MembersInjector<TimeConditionAutoManagerFragment> {
  @Override
  public void injectMembers(TimeConditionAutoManagerFragment instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.TimeConditionAutoManagerFragment.layoutManager")
  public static void injectLayoutManager(TimeConditionAutoManagerFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  // The assignment replaces any adapter already held by the fragment, and it does not check for
  // null.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.TimeConditionAutoManagerFragment.adapter")
  public static void injectAdapter(TimeConditionAutoManagerFragment instance,
      MultiSelectionDaysAdapter adapter) {
    instance.adapter = adapter;
  }
}
