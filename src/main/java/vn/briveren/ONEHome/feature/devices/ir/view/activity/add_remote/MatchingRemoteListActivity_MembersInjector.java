package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.RemoteLibAdapter;

@QualifierMetadata
@DaggerGenerated
public final class MatchingRemoteListActivity_MembersInjector implements MembersInjector<MatchingRemoteListActivity> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<RemoteLibAdapter> adapterProvider;

  public MatchingRemoteListActivity_MembersInjector(Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<RemoteLibAdapter> adapterProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(MatchingRemoteListActivity instance) {
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity.linearLayoutManager")
  public static void injectLayoutManager(MatchingRemoteListActivity instance,
      LinearLayoutManager linearLayoutManager) {
    // Writes the field directly, so linearLayoutManager must stay visible to this package.
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity.adapter")
  public static void injectAdapter(MatchingRemoteListActivity instance,
      RemoteLibAdapter adapter) {
    // Writes the field directly, so adapter must stay visible to this package.
    instance.adapter = adapter;
  }
}
