package vn.briveren.ONEHome.feature.devices.camera.playbacksd.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.khj.Muxing;
import com.khj.glVideoDecodec;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.camera.playback.view.adapter.DayPlaybackAdapter;
import vn.briveren.ONEHome.utils.AACDecoderUtil;

@QualifierMetadata
@DaggerGenerated
public final class PlaybackSdActivity_MembersInjector implements MembersInjector<PlaybackSdActivity> {
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity.audioDecoder")
  public static void injectAacDecoderUtil(PlaybackSdActivity instance, AACDecoderUtil aACDecoderUtil
      ) {
    // The setter name and the field name differ. The field assigned is audioDecoder.
    instance.audioDecoder = aACDecoderUtil;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity.linearLayoutManager")
  public static void injectLayoutManager(PlaybackSdActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity.dayPlaybackAdapter")
  public static void injectAdapter(PlaybackSdActivity instance, DayPlaybackAdapter dayPlaybackAdapter
      ) {
    instance.dayPlaybackAdapter = dayPlaybackAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity.muxing")
  public static void injectMuxing(PlaybackSdActivity instance, Muxing muxing) {
    instance.muxing = muxing;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity.videoDecodec")
  public static void injectGlVideoDecoder(PlaybackSdActivity instance,
      glVideoDecodec glVideoDecodec) {
    // Here the parameter name matches the type name glVideoDecodec, and the value is stored in
    // videoDecodec.
    instance.videoDecodec = glVideoDecodec;
  }
}
