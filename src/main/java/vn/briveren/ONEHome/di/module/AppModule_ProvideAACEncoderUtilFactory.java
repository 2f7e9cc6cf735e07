/*
 * Produces an AACEncoderUtil by calling AppModule's provider method and rejecting a null result.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.utils.AACEncoderUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAACEncoderUtilFactory implements Factory<AACEncoderUtil> {
  @Override
  public AACEncoderUtil get() {
    return provideAACEncoderUtil();
  }

  public static AppModule_ProvideAACEncoderUtilFactory create() {
    // create() always hands back the same holder instance, because the factory has no dependencies
    // to vary.
    return InstanceHolder.INSTANCE;
  }

  public static AACEncoderUtil provideAACEncoderUtil() {
    // Any reuse of the encoder is decided in AppModule, not here. This method forwards every call.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAACEncoderUtil());
  }

  /**
   * The holder class is initialized on first use of create(), and JVM class initialization makes
   * that one-time and thread-safe.
   */
  public static final class InstanceHolder {
    public static final AppModule_ProvideAACEncoderUtilFactory INSTANCE = new AppModule_ProvideAACEncoderUtilFactory();
  }
}
