package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMeshDeviceAdapter;

@QualifierMetadata
@DaggerGenerated
public final class MeshNetworkConfigFragment_MembersInjector implements MembersInjector<MeshNetworkConfigFragment> {
  @Override
  public void injectMembers(MeshNetworkConfigFragment instance) {
    // The layout manager is built from the fragment's context at injection time, so injection must
    // run once a context exists.
    injectLayoutManager(instance, new LinearLayoutManager(instance.getContext()));
    // Each injection creates a fresh adapter and layout manager, so fragment instances never share
    // them.
    injectAdapter(instance, new AddMeshDeviceAdapter());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.MeshNetworkConfigFragment.layoutManager")
  public static void injectLayoutManager(MeshNetworkConfigFragment instance, LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.MeshNetworkConfigFragment.adapter")
  public static void injectAdapter(MeshNetworkConfigFragment instance, AddMeshDeviceAdapter adapter) {
    instance.adapter = adapter;
  }
}
