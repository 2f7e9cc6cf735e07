package vn.briveren.ONEHome.feature.devices.ir.view.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.ir.adapter.PrivateLibraryAdapter;

@QualifierMetadata
@DaggerGenerated
public final class PrivateLibListFragment_MembersInjector implements MembersInjector<PrivateLibListFragment> {
  private final Provider<GridLayoutManager> layoutManagerProvider;

  private final Provider<PrivateLibraryAdapter> adapterProvider;

  public PrivateLibListFragment_MembersInjector(Provider<GridLayoutManager> layoutManagerProvider,
      Provider<PrivateLibraryAdapter> adapterProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(PrivateLibListFragment instance) {
    // Neither setter reads the other field, so the two assignments are independent.
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and non-final.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.PrivateLibListFragment.layoutManager")
  public static void injectLayoutManager(PrivateLibListFragment instance, GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.PrivateLibListFragment.adapter")
  public static void injectAdapter(PrivateLibListFragment instance, PrivateLibraryAdapter adapter) {
    instance.adapter = adapter;
  }
}
