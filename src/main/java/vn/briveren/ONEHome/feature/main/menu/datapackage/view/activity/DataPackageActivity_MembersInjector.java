package vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackageItemAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataPackageActivity_MembersInjector implements MembersInjector<DataPackageActivity> {
  // Providers, not instances: each injectMembers call asks get() again, so whether objects are
  // shared depends on their bindings.
  private final Provider<DataPackageItemAdapter> dataPackageItemAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public DataPackageActivity_MembersInjector(Provider<DataPackageItemAdapter> dataPackageItemAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.dataPackageItemAdapterProvider = dataPackageItemAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  @Override
  public void injectMembers(DataPackageActivity instance) {
    // Adapter is assigned before the layout manager. Both target fields must stay non-private and
    // in this package, or these static setters cannot write them.
    injectAdapter(instance, dataPackageItemAdapterProvider.get());
    injectLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageActivity.adapter")
  public static void injectAdapter(DataPackageActivity instance,
      DataPackageItemAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageActivity.layoutManager")
  public static void injectLayoutManager(DataPackageActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
