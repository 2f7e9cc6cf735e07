package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.SettingMeshDeviceAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CompleteAddChildMeshFragment_MembersInjector implements MembersInjector<CompleteAddChildMeshFragment> {
  // Both providers must be assigned before injectMembers, or get() throws NullPointerException.
  public Provider<LinearLayoutManager> layoutManagerProvider;

  public Provider<SettingMeshDeviceAdapter> adapterProvider;

  // Fields are set directly, so they stay null until this runs; the fragment must not read them
  // before injection.
  @Override
  public void injectMembers(CompleteAddChildMeshFragment instance) {
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // The signature names the exact target field; renaming the field without updating this breaks
  // the link.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon.CompleteAddChildMeshFragment.linearLayoutManager")
  public static void injectLayoutManager(CompleteAddChildMeshFragment instance,
      LinearLayoutManager layoutManager) {
    instance.linearLayoutManager = layoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon.CompleteAddChildMeshFragment.settingMeshAdapter")
  public static void injectAdapter(CompleteAddChildMeshFragment instance,
      SettingMeshDeviceAdapter adapter) {
    instance.settingMeshAdapter = adapter;
  }
}
