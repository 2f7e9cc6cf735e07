/*
 * Writes the single injected field of AddCapActivity, its adapter, taking one value from the
 * provider per injectMembers call.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddCapAdapter;

@QualifierMetadata
@DaggerGenerated
public final class AddCapActivity_MembersInjector implements MembersInjector<AddCapActivity> {
  /**
   * Uses the javax.inject Provider type; whether get() returns a new or a shared adapter is
   * decided by the binding, not here.
   */
  private final Provider<AddCapAdapter> addCapAdapterProvider;

  public AddCapActivity_MembersInjector(Provider<AddCapAdapter> addCapAdapterProvider) {
    this.addCapAdapterProvider = addCapAdapterProvider;
  }

  @Override
  public void injectMembers(AddCapActivity instance) {
    injectAddCapAdapter(instance, addCapAdapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapActivity.addCapAdapter")
  public static void injectAddCapAdapter(AddCapActivity instance, AddCapAdapter addCapAdapter) {
    // Direct field write, so addCapAdapter cannot be private in AddCapActivity.
    instance.addCapAdapter = addCapAdapter;
  }
}
