/*
 * Static setters that place a ChooseSceneAvatarAdapter and a GridLayoutManager into
 * ChooseSceneAvatarFragment's fields. This class holds no providers, so whoever calls the setters
 * must supply both values.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter.ChooseSceneAvatarAdapter;

@QualifierMetadata
@DaggerGenerated
public final class ChooseSceneAvatarFragment_MembersInjector implements MembersInjector<ChooseSceneAvatarFragment> {
  // Members are injected only through the static methods below.
  @Override
  public void injectMembers(ChooseSceneAvatarFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * The method is named injectAdapter, but the field it writes is chooseSceneAdapter, matching the
   * signature in the annotation.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseSceneAvatarFragment.chooseSceneAdapter")
  public static void injectAdapter(ChooseSceneAvatarFragment instance,
      ChooseSceneAvatarAdapter adapter) {
    instance.chooseSceneAdapter = adapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseSceneAvatarFragment.gridLayoutManager")
  public static void injectGridLayoutManager(ChooseSceneAvatarFragment instance,
      GridLayoutManager gridLayoutManager) {
    // Writes the field as given and does not check for null.
    instance.gridLayoutManager = gridLayoutManager;
  }
}
