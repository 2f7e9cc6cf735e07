/*
 * Supplies a VLC MediaPlayer to the Dagger graph: get() pulls a LibVLC from its provider and hands
 * it, together with the stored module, to the module's provideMediaPlayerVLC. The result must not
 * be null.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CameraDevicesModule_ProvideMediaPlayerVLCFactory implements Factory<MediaPlayer> {
  private final CameraDevicesModule module;

  private final Provider<LibVLC> vlcProvider;

  public CameraDevicesModule_ProvideMediaPlayerVLCFactory(CameraDevicesModule module, Provider<LibVLC> vlcProvider) {
    this.module = module;
    this.vlcProvider = vlcProvider;
  }

  @Override
  public MediaPlayer get() {
    // Nothing is cached here. Each call asks vlcProvider for a LibVLC and has the module build the
    // player again.
    return provideMediaPlayerVLC(module, vlcProvider.get());
  }

  public static CameraDevicesModule_ProvideMediaPlayerVLCFactory create(CameraDevicesModule module, Provider<LibVLC> vlcProvider) {
    return new CameraDevicesModule_ProvideMediaPlayerVLCFactory(module, vlcProvider);
  }

  public static MediaPlayer provideMediaPlayerVLC(CameraDevicesModule instance, LibVLC vlc) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null player is handed back.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerVLC(vlc));
  }
}
