/*
 * Fills the two injected fields of CurtainTimerDetailFragment, a days-selection adapter and a
 * LinearLayoutManager, from providers held since construction. Each injectMembers call asks each
 * provider for one value, the adapter first and then the layout manager. It passes each value to a
 * static setter that assigns the fragment field directly, so those fields must be non-private and
 * reachable from this package.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter2;

@QualifierMetadata
@DaggerGenerated
public final class CurtainTimerDetailFragment_MembersInjector implements MembersInjector<CurtainTimerDetailFragment> {
  private final Provider<MultiSelectionDaysAdapter2> multiSelectionDaysAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public CurtainTimerDetailFragment_MembersInjector(Provider<MultiSelectionDaysAdapter2> multiSelectionDaysAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.multiSelectionDaysAdapterProvider = multiSelectionDaysAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor; both providers are stored as given.
   */
  public static MembersInjector<CurtainTimerDetailFragment> create(Provider<MultiSelectionDaysAdapter2> multiSelectionDaysAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new CurtainTimerDetailFragment_MembersInjector(multiSelectionDaysAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CurtainTimerDetailFragment instance) {
    // Because get() runs on every call, injecting the same fragment twice overwrites both fields
    // with whatever the providers return at that moment, which may be new objects unless the
    // binding is scoped.
    injectMultiSelectionDaysAdapter(instance, multiSelectionDaysAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerDetailFragment.multiSelectionDaysAdapter")
  public static void injectMultiSelectionDaysAdapter(CurtainTimerDetailFragment instance, MultiSelectionDaysAdapter2 multiSelectionDaysAdapter) {
    instance.multiSelectionDaysAdapter = multiSelectionDaysAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerDetailFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(CurtainTimerDetailFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
