package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter2;

@QualifierMetadata
@DaggerGenerated
public final class CurtainTimerDetailFragment_MembersInjector implements MembersInjector<CurtainTimerDetailFragment> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<MultiSelectionDaysAdapter2> daysAdapterProvider;

  public CurtainTimerDetailFragment_MembersInjector(Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<MultiSelectionDaysAdapter2> daysAdapterProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.daysAdapterProvider = daysAdapterProvider;
  }

  @Override
  public void injectMembers(CurtainTimerDetailFragment instance) {
    // The layout manager is set before the adapter. Each value is fetched from its provider only
    // when injection runs.
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectDaysAdapter(instance, daysAdapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerDetailFragment.layoutManager")
  public static void injectLayoutManager(CurtainTimerDetailFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerDetailFragment.daysAdapter")
  public static void injectDaysAdapter(CurtainTimerDetailFragment instance,
      MultiSelectionDaysAdapter2 daysAdapter) {
    instance.daysAdapter = daysAdapter;
  }
}
