/*
 * Members injector for AddSceneActivity whose static methods each write one dependency straight
 * into a field of the activity.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter.ChooseOutputDevicesAdapter;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AddSceneActivity_MembersInjector implements MembersInjector<AddSceneActivity> {
  // Leaves the instance as it is, so the two fields are set only when the static helpers below are
  // called.
  @Override
  public void injectMembers(AddSceneActivity instance) {
  }

  // Assigns the adapter to chooseOutputDevicesAdapter; the field must be visible from this package
  // for the direct write to compile.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui.AddSceneActivity.adapter")
  public static void injectAdapter(AddSceneActivity instance, ChooseOutputDevicesAdapter adapter) {
    instance.chooseOutputDevicesAdapter = adapter;
  }

  // Same pattern for the layout manager; there is no null check, so a null argument is stored as
  // is.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui.AddSceneActivity.linearLayoutManager")
  public static void injectLayoutManager(AddSceneActivity instance,
      LinearLayoutManager layoutManager) {
    instance.linearLayoutManager = layoutManager;
  }
}
