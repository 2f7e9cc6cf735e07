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
public final class AppModule_ProvideCalligraphyDefaultConfigFactory implements Factory<CalligraphyConfig> {
  @Override
  public CalligraphyConfig get() {
    return provideCalligraphyDefaultConfig();
  }

  public static AppModule_ProvideCalligraphyDefaultConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalligraphyConfig provideCalligraphyDefaultConfig() {
    // The config comes from the module on every call. Nothing is kept in this factory.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCalligraphyConfig());
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideCalligraphyDefaultConfigFactory INSTANCE = new AppModule_ProvideCalligraphyDefaultConfigFactory();
  }
}
