/*
 * Fills the LinearLayoutManager and MemberFamilyShareAdapter fields of FamilyShareMemberActivity.
 * injectMembers takes one value from each provider, layout manager first and then adapter, and
 * assigns each field directly through a static setter.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.MemberFamilyShareAdapter;

@QualifierMetadata
@DaggerGenerated
public final class FamilyShareMemberActivity_MembersInjector implements MembersInjector<FamilyShareMemberActivity> {
  @Override
  public void injectMembers(FamilyShareMemberActivity instance) {
    // A fresh get() on each provider per call; the layout manager is set before the adapter.
    FamilyShareMemberActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    FamilyShareMemberActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<MemberFamilyShareAdapter> adapterProvider;

  public FamilyShareMemberActivity_MembersInjector(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<MemberFamilyShareAdapter> adapterProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity.linearLayoutManager")
  public static void injectLayoutManager(FamilyShareMemberActivity instance,
      LinearLayoutManager layoutManager) {
    // Writes the field directly, so linearLayoutManager in the activity must not be private and
    // its name must match the annotation.
    instance.linearLayoutManager = layoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity.memberFamilyShareAdapter")
  public static void injectAdapter(FamilyShareMemberActivity instance,
      MemberFamilyShareAdapter adapter) {
    instance.memberFamilyShareAdapter = adapter;
  }
}
