/*
 * Sets the LinearLayoutManager field on a BottomSheetPlayLullaby, taking a fresh value from the
 * provider each time injectMembers runs.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetPlayLullaby_MembersInjector implements MembersInjector<BottomSheetPlayLullaby> {
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public BottomSheetPlayLullaby_MembersInjector(Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  @Override
  public void injectMembers(BottomSheetPlayLullaby instance) {
    // get() runs on every call, so whether sheets share one manager depends on how the provider's
    // binding is scoped.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetPlayLullaby.linearLayoutManager")
  public static void injectLinearLayoutManager(BottomSheetPlayLullaby instance,
      LinearLayoutManager linearLayoutManager) {
    // Writes the field directly, so the field must stay reachable from this package; the static
    // form lets callers set it without a provider.
    instance.linearLayoutManager = linearLayoutManager;
  }
}
