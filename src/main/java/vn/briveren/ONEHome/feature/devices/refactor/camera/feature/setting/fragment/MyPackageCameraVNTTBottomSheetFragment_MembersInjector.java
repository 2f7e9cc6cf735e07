package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes MyPackageCameraVNTTBottomSheetFragment.layoutManager directly, so that field must stay
 * non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class MyPackageCameraVNTTBottomSheetFragment_MembersInjector implements MembersInjector<MyPackageCameraVNTTBottomSheetFragment> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public MyPackageCameraVNTTBottomSheetFragment_MembersInjector(
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(MyPackageCameraVNTTBottomSheetFragment instance) {
    // Each injection takes a value from the provider; whether it is a new instance depends on the
    // binding's scope.
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.MyPackageCameraVNTTBottomSheetFragment.layoutManager")
  public static void injectLayoutManager(MyPackageCameraVNTTBottomSheetFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
