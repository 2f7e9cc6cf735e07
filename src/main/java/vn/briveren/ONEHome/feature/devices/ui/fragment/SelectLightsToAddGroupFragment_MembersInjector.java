package vn.briveren.ONEHome.feature.devices.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.ui.adapter.LightsPickerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class SelectLightsToAddGroupFragment_MembersInjector implements MembersInjector<SelectLightsToAddGroupFragment> {
  @Override
  public void injectMembers(SelectLightsToAddGroupFragment instance) {
    injectLightsPickerAdapter(instance, new LightsPickerAdapter());
    // Only the layout manager reads getContext(). This works because inject() runs after
    // super.onAttach, when a context exists.
    injectLayoutManager(instance, new LinearLayoutManager(instance.getContext()));
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ui.fragment.SelectLightsToAddGroupFragment.devicesAdapter")
  public static void injectLightsPickerAdapter(SelectLightsToAddGroupFragment instance,
      LightsPickerAdapter lightsPickerAdapter) {
    // These are direct field writes, so devicesAdapter and linearLayoutManager cannot be private,
    // and each call replaces the previous object.
    instance.devicesAdapter = lightsPickerAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ui.fragment.SelectLightsToAddGroupFragment.linearLayoutManager")
  public static void injectLayoutManager(SelectLightsToAddGroupFragment instance,
      LinearLayoutManager layoutManager) {
    instance.linearLayoutManager = layoutManager;
  }
}
