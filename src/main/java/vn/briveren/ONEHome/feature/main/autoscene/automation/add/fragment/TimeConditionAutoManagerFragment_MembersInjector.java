/*
 * Fills a TimeConditionAutoManagerFragment's day-selection adapter and linear layout manager. A
 * component builds this injector with two providers. Each injectMembers call pulls one value from
 * each provider and writes it through the matching static setter. No superclass fields are set
 * here, unlike the scene fragment's injector.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter;

@QualifierMetadata
@DaggerGenerated
public final class TimeConditionAutoManagerFragment_MembersInjector implements MembersInjector<TimeConditionAutoManagerFragment> {
  /**
   * Providers are kept so that values are fetched at injection time, not when the injector is
   * built.
   */
  private final Provider<MultiSelectionDaysAdapter> multiSelectionDaysAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public TimeConditionAutoManagerFragment_MembersInjector(Provider<MultiSelectionDaysAdapter> multiSelectionDaysAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.multiSelectionDaysAdapterProvider = multiSelectionDaysAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, in the same argument order.
   */
  public static MembersInjector<TimeConditionAutoManagerFragment> create(Provider<MultiSelectionDaysAdapter> multiSelectionDaysAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new TimeConditionAutoManagerFragment_MembersInjector(multiSelectionDaysAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(TimeConditionAutoManagerFragment instance) {
    // The adapter is set before the layout manager; each get call may return a new instance,
    // depending on the binding's scope.
    injectMultiSelectionDaysAdapter(instance, multiSelectionDaysAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Direct field write, so the field must be non-private and in this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.TimeConditionAutoManagerFragment.multiSelectionDaysAdapter")
  public static void injectMultiSelectionDaysAdapter(TimeConditionAutoManagerFragment instance, MultiSelectionDaysAdapter multiSelectionDaysAdapter) {
    instance.multiSelectionDaysAdapter = multiSelectionDaysAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.TimeConditionAutoManagerFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(TimeConditionAutoManagerFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
