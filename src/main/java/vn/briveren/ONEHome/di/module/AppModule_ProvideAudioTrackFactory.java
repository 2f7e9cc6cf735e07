/*
 * Dagger Factory for AudioTrack with no inputs. get() calls AppModule.INSTANCE.provideAudioTrack()
 * each time, and this factory caches no track.
 */
package vn.briveren.ONEHome.di.module;

import android.media.AudioTrack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAudioTrackFactory implements Factory<AudioTrack> {
  @Override
  public AudioTrack get() {
    return provideAudioTrack();
  }

  public static AppModule_ProvideAudioTrackFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioTrack provideAudioTrack() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioTrack());
  }

  /**
   * The shared stateless factory is created on the first access to INSTANCE, which comes through
   * create().
   */
  public static final class InstanceHolder {
    public static final AppModule_ProvideAudioTrackFactory INSTANCE = new AppModule_ProvideAudioTrackFactory();
  }
}
