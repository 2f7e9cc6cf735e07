package vn.briveren.ONEHome.feature.devices.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.SetGroupLightingAdapter;

@QualifierMetadata
@DaggerGenerated
public final class AddLightToGroupFragment_MembersInjector implements MembersInjector<AddLightToGroupFragment> {
  @Override
  public void injectMembers(AddLightToGroupFragment instance) {
    // The layout manager reads instance.getContext(). This holds because inject() runs after
    // super.onAttach, once a context exists.
    injectLayoutManager(instance, new LinearLayoutManager(instance.getContext()));
    injectAdapter(instance, new SetGroupLightingAdapter());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ui.fragment.AddLightToGroupFragment.linearLayoutManager")
  public static void injectLayoutManager(AddLightToGroupFragment instance,
      LinearLayoutManager layoutManager) {
    // These are plain field writes, so the target fields cannot be private, and each call replaces
    // the old value.
    instance.linearLayoutManager = layoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ui.fragment.AddLightToGroupFragment.setGroupLightingAdapter")
  public static void injectAdapter(AddLightToGroupFragment instance,
      SetGroupLightingAdapter adapter) {
    instance.setGroupLightingAdapter = adapter;
  }
}
