package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the one injected field, layoutManager, on a fragment that already exists. It does not
 * construct the fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetFanMoreManual_MembersInjector implements MembersInjector<BottomSheetFanMoreManual> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public BottomSheetFanMoreManual_MembersInjector(Provider<LinearLayoutManager> layoutManagerProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(BottomSheetFanMoreManual instance) {
    // Asks the provider on every call. Whether two fragments share one LinearLayoutManager depends
    // on the binding's scope, not on this class.
    injectBottomSheetFanMoreManualLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetFanMoreManual.layoutManager")
  public static void injectBottomSheetFanMoreManualLayoutManager(
      BottomSheetFanMoreManual instance, LinearLayoutManager layoutManager) {
    // Assigns the field directly, so layoutManager must stay non-private and non-final in
    // BottomSheetFanMoreManual.
    instance.layoutManager = layoutManager;
  }
}
