/*
 * Copies a LinearLayoutManager from its provider into the layoutManager field of a
 * BottomSheetTvNumberRemoteManual during injectMembers; the static injectLayoutManager performs
 * the same assignment for a value supplied directly.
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
public final class BottomSheetTvNumberRemoteManual_MembersInjector implements MembersInjector<BottomSheetTvNumberRemoteManual> {
  /**
   * Held as given; no null check is made here, so a null provider only surfaces when injectMembers
   * calls get().
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public BottomSheetTvNumberRemoteManual_MembersInjector(Provider<LinearLayoutManager> layoutManagerProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<BottomSheetTvNumberRemoteManual> create(Provider<LinearLayoutManager> layoutManagerProvider) {
    return new BottomSheetTvNumberRemoteManual_MembersInjector(layoutManagerProvider);
  }

  @Override
  public void injectMembers(BottomSheetTvNumberRemoteManual instance) {
    // get() runs on every call, so a second injection overwrites the field with whatever the
    // provider returns then.
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetTvNumberRemoteManual.layoutManager")
  public static void injectLayoutManager(BottomSheetTvNumberRemoteManual instance, LinearLayoutManager layoutManager) {
    // A direct write from outside the fragment class, so the field must not be private.
    instance.layoutManager = layoutManager;
  }
}
