package vn.briveren.ONEHome.feature.main.bottomsheet;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.main.adapter.ListHomeUpdateAccountAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetConfirmUpdateAccount_MembersInjector implements MembersInjector<BottomSheetConfirmUpdateAccount> {
  // Providers are only called at injection time, not when this injector is constructed.
  private final Provider<ListHomeUpdateAccountAdapter> listAdapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public BottomSheetConfirmUpdateAccount_MembersInjector(
      Provider<ListHomeUpdateAccountAdapter> listAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.listAdapterProvider = listAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(BottomSheetConfirmUpdateAccount instance) {
    // The list adapter is assigned before the layout manager; each value comes from its own
    // provider call on every injection.
    injectListAdapter(instance, listAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.bottomsheet.BottomSheetConfirmUpdateAccount.listAdapter")
  public static void injectListAdapter(BottomSheetConfirmUpdateAccount instance,
      ListHomeUpdateAccountAdapter listAdapter) {
    // Direct field write, so listAdapter must remain accessible from this package.
    instance.listAdapter = listAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.bottomsheet.BottomSheetConfirmUpdateAccount.layoutManager")
  public static void injectLayoutManager(BottomSheetConfirmUpdateAccount instance,
      LinearLayoutManager layoutManager) {
    // Direct field write, so layoutManager must remain accessible from this package.
    instance.layoutManager = layoutManager;
  }
}
