/*
 * Copies a LinearLayoutManager from its provider into the layoutManager field of a
 * BottomSheetFanMoreManual when injectMembers runs; the static injectLayoutManager does the same
 * assignment with a value the caller already holds.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetFanMoreManual_MembersInjector implements MembersInjector<BottomSheetFanMoreManual> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public BottomSheetFanMoreManual_MembersInjector(Provider<LinearLayoutManager> layoutManagerProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<BottomSheetFanMoreManual> create(Provider<LinearLayoutManager> layoutManagerProvider) {
    return new BottomSheetFanMoreManual_MembersInjector(layoutManagerProvider);
  }

  @Override
  public void injectMembers(BottomSheetFanMoreManual instance) {
    // The provider is queried on every injectMembers call, so injecting the same fragment twice
    // assigns whatever the provider returns the second time.
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetFanMoreManual.layoutManager")
  public static void injectLayoutManager(BottomSheetFanMoreManual instance, LinearLayoutManager layoutManager) {
    // Writes the field directly from another class, so layoutManager must stay non-private in the
    // fragment.
    instance.layoutManager = layoutManager;
  }
}
