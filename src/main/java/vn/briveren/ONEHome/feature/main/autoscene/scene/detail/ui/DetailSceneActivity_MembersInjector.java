/*
 * Field setters for DetailSceneActivity's injected adapter and layout manager; each static method
 * writes one field straight into the given instance.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.detail.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.scene.detail.adapter.DetailSceneAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailSceneActivity_MembersInjector implements MembersInjector<DetailSceneActivity> {
  @Override
  public void injectMembers(DetailSceneActivity instance) {
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.detail.ui.DetailSceneActivity.detailSceneAdapter")
  public static void injectDetailSceneAdapter(DetailSceneActivity instance, DetailSceneAdapter detailSceneAdapter) {
    instance.detailSceneAdapter = detailSceneAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.detail.ui.DetailSceneActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(DetailSceneActivity instance,
      LinearLayoutManager linearLayoutManager) {
    // Same direct write for the layout manager; the new value replaces whatever the field held,
    // with no null check.
    instance.linearLayoutManager = linearLayoutManager;
  }
}
