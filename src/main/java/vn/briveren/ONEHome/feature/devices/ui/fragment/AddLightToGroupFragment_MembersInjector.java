/*
 * Fills the two injected fields of AddLightToGroupFragment: injectMembers asks each stored
 * provider for a value and writes it into the fragment through the static inject helpers, the
 * adapter first and the layout manager second. The helpers assign the fields directly from another
 * class, so those fields cannot be private and must stay reachable from this package.
 */
package vn.briveren.ONEHome.feature.devices.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.SetGroupLightingAdapter;

@QualifierMetadata
@DaggerGenerated
public final class AddLightToGroupFragment_MembersInjector implements MembersInjector<AddLightToGroupFragment> {
  private final Provider<SetGroupLightingAdapter> setGroupLightingAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public AddLightToGroupFragment_MembersInjector(Provider<SetGroupLightingAdapter> setGroupLightingAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.setGroupLightingAdapterProvider = setGroupLightingAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<AddLightToGroupFragment> create(Provider<SetGroupLightingAdapter> setGroupLightingAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new AddLightToGroupFragment_MembersInjector(setGroupLightingAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AddLightToGroupFragment instance) {
    // Each injectMembers call pulls values from the providers again; whether the fragment receives
    // shared or new objects depends on the bindings behind them.
    injectSetGroupLightingAdapter(instance, setGroupLightingAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * The static helpers let a caller set one field with a value it already holds, without going
   * through the providers.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ui.fragment.AddLightToGroupFragment.setGroupLightingAdapter")
  public static void injectSetGroupLightingAdapter(AddLightToGroupFragment instance, SetGroupLightingAdapter setGroupLightingAdapter) {
    instance.setGroupLightingAdapter = setGroupLightingAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ui.fragment.AddLightToGroupFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(AddLightToGroupFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
