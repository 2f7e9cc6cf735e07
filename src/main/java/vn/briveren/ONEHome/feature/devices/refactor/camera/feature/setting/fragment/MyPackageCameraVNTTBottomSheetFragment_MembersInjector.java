/*
 * Injects the linearLayoutManager field of MyPackageCameraVNTTBottomSheetFragment from a Dagger
 * provider. The component obtains this injector through create or the constructor, and each
 * injectMembers call takes a value from the provider and hands it to the static setter.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

@QualifierMetadata
@DaggerGenerated
public final class MyPackageCameraVNTTBottomSheetFragment_MembersInjector implements MembersInjector<MyPackageCameraVNTTBottomSheetFragment> {
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public MyPackageCameraVNTTBottomSheetFragment_MembersInjector(Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<MyPackageCameraVNTTBottomSheetFragment> create(Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new MyPackageCameraVNTTBottomSheetFragment_MembersInjector(linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MyPackageCameraVNTTBottomSheetFragment instance) {
    // get runs on every injection, so whether fragments share a LinearLayoutManager depends on how
    // that binding is scoped.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.MyPackageCameraVNTTBottomSheetFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(MyPackageCameraVNTTBottomSheetFragment instance, LinearLayoutManager linearLayoutManager) {
    // Direct field write, so the field must stay non-private and keep the name given in the
    // InjectedFieldSignature string.
    instance.linearLayoutManager = linearLayoutManager;
  }
}
