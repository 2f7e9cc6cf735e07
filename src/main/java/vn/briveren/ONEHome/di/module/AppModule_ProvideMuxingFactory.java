/*
 * Dagger Factory for Muxing that delegates on every get() to AppModule.INSTANCE.provideMuxing()
 * and rejects a null result.
 */
package vn.briveren.ONEHome.di.module;

import com.khj.Muxing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMuxingFactory implements Factory<Muxing> {
  @Override
  public Muxing get() {
    return provideMuxing();
  }

  public static AppModule_ProvideMuxingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Muxing provideMuxing() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMuxing());
  }

  /**
   * The single shared factory is instantiated on first use through create().
   */
  public static final class InstanceHolder {
    public static final AppModule_ProvideMuxingFactory INSTANCE = new AppModule_ProvideMuxingFactory();
  }
}
