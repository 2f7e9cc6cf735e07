/*
 * Obtains a glVideoDecodec from AppModule on every get(); because the module builds one per call,
 * each get() yields a separate decoder.
 */
package vn.briveren.ONEHome.di.module;

import com.khj.glVideoDecodec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGlVideoDecodecFactory implements Factory<glVideoDecodec> {
  @Override
  public glVideoDecodec get() {
    return provideGlVideoDecodec();
  }

  public static AppModule_ProvideGlVideoDecodecFactory create() {
    // All callers share the one holder instance, initialized by the JVM on first access.
    return InstanceHolder.INSTANCE;
  }

  public static glVideoDecodec provideGlVideoDecodec() {
    // Each call reaches the module, so this factory adds no reuse of the decoder.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGlVideoDecodec());
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideGlVideoDecodecFactory INSTANCE = new AppModule_ProvideGlVideoDecodecFactory();
  }
}
