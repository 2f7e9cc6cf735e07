package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter.ActiveScenesAutoAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SceneActiveFragment_MembersInjector implements MembersInjector<SceneActiveFragment> {
  @Override
  public void injectMembers(SceneActiveFragment instance) {
    // Members are injected through the static methods below.
  }

  // The signature string must name the field exactly; renaming the field without changing it here
  // breaks the link.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SceneActiveFragment.adapter")
  public static void injectAdapter(SceneActiveFragment instance,
      ActiveScenesAutoAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SceneActiveFragment.layoutManager")
  public static void injectLayoutManager(SceneActiveFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
