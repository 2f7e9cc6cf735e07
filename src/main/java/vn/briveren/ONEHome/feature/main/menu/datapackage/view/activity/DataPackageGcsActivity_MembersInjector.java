/*
 * Sets the single injected field of a DataPackageGcsActivity, its pager adapter, from one provider
 * kept since construction. injectMembers calls no base-class setter, so this is the only field it
 * assigns.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackagePagerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class DataPackageGcsActivity_MembersInjector implements MembersInjector<DataPackageGcsActivity> {
  private final Provider<DataPackagePagerAdapter> dataPackagePagerAdapterProvider;

  public DataPackageGcsActivity_MembersInjector(Provider<DataPackagePagerAdapter> dataPackagePagerAdapterProvider) {
    this.dataPackagePagerAdapterProvider = dataPackagePagerAdapterProvider;
  }

  /**
   * Static factory that passes the provider unchanged to the constructor.
   */
  public static MembersInjector<DataPackageGcsActivity> create(Provider<DataPackagePagerAdapter> dataPackagePagerAdapterProvider) {
    return new DataPackageGcsActivity_MembersInjector(dataPackagePagerAdapterProvider);
  }

  @Override
  public void injectMembers(DataPackageGcsActivity instance) {
    // The provider is asked once per injectMembers call, and its result is stored without a null
    // check.
    injectDataPackagePagerAdapter(instance, dataPackagePagerAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible within this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity.dataPackagePagerAdapter")
  public static void injectDataPackagePagerAdapter(DataPackageGcsActivity instance, DataPackagePagerAdapter dataPackagePagerAdapter) {
    instance.dataPackagePagerAdapter = dataPackagePagerAdapter;
  }
}
