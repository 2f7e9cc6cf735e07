package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.GuideMeshLedStateAdapter;

/**
 * Each injectMembers call asks both providers again, so the fragment gets whatever instance each
 * binding's scope yields.
 */
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetGuideMeshLedStateFragment_MembersInjector implements MembersInjector<BottomSheetGuideMeshLedStateFragment> {
  private final Provider<GuideMeshLedStateAdapter> guideLedStateAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public BottomSheetGuideMeshLedStateFragment_MembersInjector(
      Provider<GuideMeshLedStateAdapter> guideLedStateAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.guideLedStateAdapterProvider = guideLedStateAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  @Override
  public void injectMembers(BottomSheetGuideMeshLedStateFragment instance) {
    // The adapter is set before the layout manager; neither setter reads the other field.
    injectGuideMeshLedStateAdapter(instance, guideLedStateAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Writes the guideLedStateAdapter field directly, so that field on the fragment cannot be
   * private.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet.BottomSheetGuideMeshLedStateFragment.guideLedStateAdapter")
  public static void injectGuideMeshLedStateAdapter(
      BottomSheetGuideMeshLedStateFragment instance,
      GuideMeshLedStateAdapter guideLedStateAdapter) {
    instance.guideLedStateAdapter = guideLedStateAdapter;
  }

  /**
   * Writes the linearLayoutManager field directly, so that field on the fragment cannot be
   * private.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet.BottomSheetGuideMeshLedStateFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(BottomSheetGuideMeshLedStateFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
