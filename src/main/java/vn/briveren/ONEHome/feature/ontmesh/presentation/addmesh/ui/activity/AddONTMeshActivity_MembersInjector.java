package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.AddONTMeshPagerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class AddONTMeshActivity_MembersInjector implements MembersInjector<AddONTMeshActivity> {
  @Override
  public void injectMembers(AddONTMeshActivity instance) {
  }

  /**
   * Writes the field directly, so pagerAdapter must stay visible to this package and keep the name
   * recorded in the signature annotation.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity.pagerAdapter")
  public static void injectPagerAdapter(AddONTMeshActivity instance,
      AddONTMeshPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
