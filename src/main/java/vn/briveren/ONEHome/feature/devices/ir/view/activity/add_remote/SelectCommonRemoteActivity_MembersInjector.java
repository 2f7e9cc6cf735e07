package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote;

import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.CommonRemoteAdapter;

@QualifierMetadata
@DaggerGenerated
public final class SelectCommonRemoteActivity_MembersInjector implements MembersInjector<SelectCommonRemoteActivity> {
  private final Provider<CommonRemoteAdapter> adapterProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  public SelectCommonRemoteActivity_MembersInjector(Provider<CommonRemoteAdapter> adapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(SelectCommonRemoteActivity instance) {
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectCommonRemoteActivity.commonRemoteAdapter")
  public static void injectAdapter(SelectCommonRemoteActivity instance,
      CommonRemoteAdapter commonRemoteAdapter) {
    // Writes the field directly, so commonRemoteAdapter must stay visible to this package.
    instance.commonRemoteAdapter = commonRemoteAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectCommonRemoteActivity.gridLayoutManager")
  public static void injectLayoutManager(SelectCommonRemoteActivity instance,
      GridLayoutManager gridLayoutManager) {
    // Writes the field directly, so gridLayoutManager must stay visible to this package.
    instance.gridLayoutManager = gridLayoutManager;
  }
}
