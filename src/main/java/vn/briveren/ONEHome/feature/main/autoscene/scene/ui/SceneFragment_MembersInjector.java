/*
 * Field setters for SceneFragment's injected layout manager and scene adapter, each writing one
 * field straight into the given fragment.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.scene.adapter.SceneAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SceneFragment_MembersInjector implements MembersInjector<SceneFragment> {
  @Override
  public void injectMembers(SceneFragment instance) {
  }

  // Direct field write, so mLayoutManager must stay non-private under this name, as the signature
  // annotation records.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.ui.SceneFragment.mLayoutManager")
  public static void injectMLayoutManager(SceneFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.ui.SceneFragment.mSceneAdapter")
  public static void injectMSceneAdapter(SceneFragment instance, SceneAdapter mSceneAdapter) {
    instance.mSceneAdapter = mSceneAdapter;
  }
}
