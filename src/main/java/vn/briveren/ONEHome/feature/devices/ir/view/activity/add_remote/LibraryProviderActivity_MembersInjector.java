package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.LibraryProviderAdapter;

@QualifierMetadata
@DaggerGenerated
public final class LibraryProviderActivity_MembersInjector implements MembersInjector<LibraryProviderActivity> {
  private final Provider<LibraryProviderAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public LibraryProviderActivity_MembersInjector(Provider<LibraryProviderAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(LibraryProviderActivity instance) {
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity.libraryAdapter")
  public static void injectAdapter(LibraryProviderActivity instance,
      LibraryProviderAdapter libraryAdapter) {
    // Writes the field directly, so libraryAdapter must stay visible to this package.
    instance.libraryAdapter = libraryAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity.linearLayoutManager")
  public static void injectLayoutManager(LibraryProviderActivity instance,
      LinearLayoutManager linearLayoutManager) {
    // Writes the field directly, so linearLayoutManager must stay visible to this package.
    instance.linearLayoutManager = linearLayoutManager;
  }
}
