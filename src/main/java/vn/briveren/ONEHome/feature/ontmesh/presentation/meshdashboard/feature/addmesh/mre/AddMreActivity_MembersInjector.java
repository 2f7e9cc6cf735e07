package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMreAdapter;

/**
 * Fills AddMreActivity's injected fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddMreActivity_MembersInjector implements MembersInjector<AddMreActivity> {
  @Override
  public void injectMembers(AddMreActivity instance) {
    // Each call builds a new adapter, so no two activity instances share one.
    injectAdapter(instance, new AddMreAdapter());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity.addMreAdapter")
  public static void injectAdapter(AddMreActivity instance, AddMreAdapter adapter) {
    instance.addMreAdapter = adapter;
  }
}
