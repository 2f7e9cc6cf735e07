/*
 * Fills the LinearLayoutManager and SceneFamilyShareAdapter fields of
 * ListSceneFamilyShareActivity. injectMembers takes one value from each provider, layout manager
 * first and then adapter, and writes each into the activity through a static setter that assigns
 * the field directly.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.SceneFamilyShareAdapter;

@QualifierMetadata
@DaggerGenerated
public final class ListSceneFamilyShareActivity_MembersInjector implements MembersInjector<ListSceneFamilyShareActivity> {
  @Override
  public void injectMembers(ListSceneFamilyShareActivity instance) {
    // Each provider is asked once per call, in this order.
    ListSceneFamilyShareActivity_MembersInjector.injectMLayoutManager(instance, layoutManagerProvider.get());
    ListSceneFamilyShareActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<SceneFamilyShareAdapter> adapterProvider;

  public ListSceneFamilyShareActivity_MembersInjector(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<SceneFamilyShareAdapter> adapterProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListSceneFamilyShareActivity.mLayoutManager")
  public static void injectMLayoutManager(ListSceneFamilyShareActivity instance,
      LinearLayoutManager mLayoutManager) {
    // Writes mLayoutManager directly, so that field must not be private and its name must match
    // the annotation.
    instance.mLayoutManager = mLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListSceneFamilyShareActivity.sceneFamilyShareAdapter")
  public static void injectAdapter(ListSceneFamilyShareActivity instance,
      SceneFamilyShareAdapter adapter) {
    instance.sceneFamilyShareAdapter = adapter;
  }
}
