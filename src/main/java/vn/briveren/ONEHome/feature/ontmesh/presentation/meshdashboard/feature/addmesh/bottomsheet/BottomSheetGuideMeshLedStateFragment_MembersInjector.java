/*
 * Fills the two injected fields of BottomSheetGuideMeshLedStateFragment, its adapter and its
 * layout manager, from Dagger providers. injectMembers takes one value from each provider and
 * hands it to a static setter that writes the field directly, so both fields must be visible from
 * this package. The static setters can also be called on their own to set one field without the
 * other.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.GuideMeshLedStateAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetGuideMeshLedStateFragment_MembersInjector implements MembersInjector<BottomSheetGuideMeshLedStateFragment> {
  /**
   * Whether get() returns a new or a shared adapter is decided by the binding behind the provider;
   * nothing here caches it.
   */
  private final Provider<GuideMeshLedStateAdapter> guideLedStateAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public BottomSheetGuideMeshLedStateFragment_MembersInjector(Provider<GuideMeshLedStateAdapter> guideLedStateAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.guideLedStateAdapterProvider = guideLedStateAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<BottomSheetGuideMeshLedStateFragment> create(Provider<GuideMeshLedStateAdapter> guideLedStateAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new BottomSheetGuideMeshLedStateFragment_MembersInjector(guideLedStateAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(BottomSheetGuideMeshLedStateFragment instance) {
    // Adapter first, then layout manager; each provider is asked once per injectMembers call.
    injectGuideLedStateAdapter(instance, guideLedStateAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * The annotation names the exact field that this setter writes.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet.BottomSheetGuideMeshLedStateFragment.guideLedStateAdapter")
  public static void injectGuideLedStateAdapter(BottomSheetGuideMeshLedStateFragment instance, GuideMeshLedStateAdapter guideLedStateAdapter) {
    instance.guideLedStateAdapter = guideLedStateAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet.BottomSheetGuideMeshLedStateFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(BottomSheetGuideMeshLedStateFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
