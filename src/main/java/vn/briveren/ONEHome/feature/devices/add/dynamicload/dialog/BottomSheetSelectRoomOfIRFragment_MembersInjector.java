package vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.SelectRoomForIRDeviceAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BottomSheetSelectRoomOfIRFragment_MembersInjector implements MembersInjector<BottomSheetSelectRoomOfIRFragment> {
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SelectRoomForIRDeviceAdapter> adapterProvider;

  // Providers are kept instead of values, so each injectMembers call asks them for instances
  // again.
  public BottomSheetSelectRoomOfIRFragment_MembersInjector(Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SelectRoomForIRDeviceAdapter> adapterProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(BottomSheetSelectRoomOfIRFragment instance) {
    // The layout manager is set before the adapter. Each provider is asked exactly once per call.
    injectLayoutManager(instance, linearLayoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // Writes the field directly, so the fragment field cannot be private. The annotation's name must
  // match the field.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectRoomOfIRFragment.linearLayoutManager")
  public static void injectLayoutManager(BottomSheetSelectRoomOfIRFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  // Same direct write as above. The fragment field named in the annotation must stay reachable
  // from this package.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectRoomOfIRFragment.selectRoomForIRDeviceAdapter")
  public static void injectAdapter(BottomSheetSelectRoomOfIRFragment instance,
      SelectRoomForIRDeviceAdapter selectRoomForIRDeviceAdapter) {
    instance.selectRoomForIRDeviceAdapter = selectRoomForIRDeviceAdapter;
  }
}
