/*
 * Fills the RxFileManager field of a BottomSheetSelectAreaDetection from a provider when its
 * members are injected.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetSelectAreaDetection_MembersInjector implements MembersInjector<BottomSheetSelectAreaDetection> {
  private final Provider<RxFileManager> rxFileManagerProvider;

  public BottomSheetSelectAreaDetection_MembersInjector(Provider<RxFileManager> rxFileManagerProvider) {
    this.rxFileManagerProvider = rxFileManagerProvider;
  }

  @Override
  public void injectMembers(BottomSheetSelectAreaDetection instance) {
    // A value is pulled from the provider at each injection rather than cached in this injector.
    injectRxFileManager(instance, rxFileManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetSelectAreaDetection.rxFileManager")
  public static void injectRxFileManager(BottomSheetSelectAreaDetection instance,
      RxFileManager rxFileManager) {
    // Direct field write, so the target field needs package or wider access for this line to
    // compile.
    instance.rxFileManager = rxFileManager;
  }
}
