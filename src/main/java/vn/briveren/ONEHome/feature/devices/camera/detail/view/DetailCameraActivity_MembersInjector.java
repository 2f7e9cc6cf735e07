package vn.briveren.ONEHome.feature.devices.camera.detail.view;

import com.khj.glVideoDecodec;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import vn.briveren.ONEHome.utils.AACDecoderUtil;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DetailCameraActivity_MembersInjector implements MembersInjector<DetailCameraActivity> {
  @Override
  public void injectMembers(DetailCameraActivity instance) {
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity.compositeDisposable")
  public static void injectCompositeDisposable(DetailCameraActivity instance,
      CompositeDisposable compositeDisposable) {
    // This is a direct assignment, so compositeDisposable must not be private in
    // DetailCameraActivity, or this line stops compiling.
    instance.compositeDisposable = compositeDisposable;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity.videoDecoder")
  public static void injectGlVideoDecodec(DetailCameraActivity instance,
      glVideoDecodec videoDecoder) {
    instance.videoDecoder = videoDecoder;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity.audioDecoder")
  public static void injectAacDecoderUtil(DetailCameraActivity instance,
      AACDecoderUtil audioDecoder) {
    instance.audioDecoder = audioDecoder;
  }
}
