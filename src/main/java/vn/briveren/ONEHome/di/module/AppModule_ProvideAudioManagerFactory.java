/*
 * Serves the AudioManager that AppModule.provideAudioManager makes, as a Dagger Factory. get()
 * pulls a Context from the stored provider and passes it to the static provideAudioManager, which
 * forwards to the module singleton. The factory keeps no copy of the result.
 */
package vn.briveren.ONEHome.di.module;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAudioManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(contextProvider.get());
  }

  public static AppModule_ProvideAudioManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAudioManagerFactory(contextProvider);
  }

  public static AudioManager provideAudioManager(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Injection
    // therefore fails here rather than handing null to a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioManager(context));
  }
}
