/*
 * get() calls AppModule.provideCalligraphyConfig and rejects a null result; with no inputs, one
 * shared factory instance serves all callers.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCalligraphyConfigFactory implements Factory<CalligraphyConfig> {
  @Override
  public CalligraphyConfig get() {
    // Caching for the @Singleton scope happens in the component, so calling get() directly builds
    // a fresh config each time.
    return provideCalligraphyConfig();
  }

  public static AppModule_ProvideCalligraphyConfigFactory create() {
    // Returns the lazily created holder instance, which the JVM initializes once, on first access.
    return InstanceHolder.INSTANCE;
  }

  public static CalligraphyConfig provideCalligraphyConfig() {
    // The config comes from the module on every call. Nothing is kept in this factory.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCalligraphyConfig());
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideCalligraphyConfigFactory INSTANCE = new AppModule_ProvideCalligraphyConfigFactory();
  }
}
