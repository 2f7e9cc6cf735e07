package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the single layoutManager field of an existing BottomSheetTvNumberRemoteManual. No other
 * members are touched.
 */
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetTvNumberRemoteManual_MembersInjector implements MembersInjector<BottomSheetTvNumberRemoteManual> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public BottomSheetTvNumberRemoteManual_MembersInjector(Provider<LinearLayoutManager> layoutManagerProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(BottomSheetTvNumberRemoteManual instance) {
    // Each call pulls a new value from the provider. Sharing between fragments follows the
    // binding's scope.
    injectBottomSheetTvNumberRemoteManualLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetTvNumberRemoteManual.layoutManager")
  public static void injectBottomSheetTvNumberRemoteManualLayoutManager(
      BottomSheetTvNumberRemoteManual instance, LinearLayoutManager layoutManager) {
    // This is a direct field write, so the target field cannot be made private or final.
    instance.layoutManager = layoutManager;
  }
}
