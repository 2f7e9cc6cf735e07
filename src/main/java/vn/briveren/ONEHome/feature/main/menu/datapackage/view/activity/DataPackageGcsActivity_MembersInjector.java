package vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackagePagerAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataPackageGcsActivity_MembersInjector implements MembersInjector<DataPackageGcsActivity> {
  // Only the pager adapter is injected. get() runs once per injectMembers call, so sharing depends
  // on the binding.
  private final Provider<DataPackagePagerAdapter> dataPackagePagerAdapterProvider;

  public DataPackageGcsActivity_MembersInjector(Provider<DataPackagePagerAdapter> dataPackagePagerAdapterProvider) {
    this.dataPackagePagerAdapterProvider = dataPackagePagerAdapterProvider;
  }

  @Override
  public void injectMembers(DataPackageGcsActivity instance) {
    injectAdapter(instance, dataPackagePagerAdapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity.adapter")
  public static void injectAdapter(DataPackageGcsActivity instance,
      DataPackagePagerAdapter adapter) {
    // Direct field write. The adapter field must stay non-private and in this package for this
    // setter to compile.
    instance.adapter = adapter;
  }
}
