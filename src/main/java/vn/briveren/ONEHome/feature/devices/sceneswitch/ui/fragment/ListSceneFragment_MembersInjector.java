/*
 * Sets the listSceneAdapter field of a ListSceneFragment from a Provider: the constructor or
 * create stores the provider, and injectMembers gets an adapter from it and passes it to the
 * static injectListSceneAdapter, which writes the field.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter.ListSceneAdapter;

@QualifierMetadata
@DaggerGenerated
public final class ListSceneFragment_MembersInjector implements MembersInjector<ListSceneFragment> {
  private final Provider<ListSceneAdapter> listSceneAdapterProvider;

  public ListSceneFragment_MembersInjector(Provider<ListSceneAdapter> listSceneAdapterProvider) {
    this.listSceneAdapterProvider = listSceneAdapterProvider;
  }

  public static MembersInjector<ListSceneFragment> create(Provider<ListSceneAdapter> listSceneAdapterProvider) {
    return new ListSceneFragment_MembersInjector(listSceneAdapterProvider);
  }

  @Override
  public void injectMembers(ListSceneFragment instance) {
    // Calls get() on every injection, so whether fragments share one adapter depends on how the
    // provider's binding is scoped.
    injectListSceneAdapter(instance, listSceneAdapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.ListSceneFragment.listSceneAdapter")
  public static void injectListSceneAdapter(ListSceneFragment instance, ListSceneAdapter listSceneAdapter) {
    // The field is written directly, so it must stay visible within this package.
    instance.listSceneAdapter = listSceneAdapter;
  }
}
