/*
 * Supplies AACDecoderUtil by delegating to AppModule's provideAACDecoderUtil through its INSTANCE.
 * The factory holds no state, so one shared instance serves every request, and each get() calls
 * the module afresh.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.utils.AACDecoderUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAACDecoderUtilFactory implements Factory<AACDecoderUtil> {
  @Override
  public AACDecoderUtil get() {
    return provideAACDecoderUtil();
  }

  public static AppModule_ProvideAACDecoderUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AACDecoderUtil provideAACDecoderUtil() {
    // Throws a NullPointerException if the module method returns null, because the provided type
    // is not marked nullable.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAACDecoderUtil());
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideAACDecoderUtilFactory INSTANCE = new AppModule_ProvideAACDecoderUtilFactory();
  }
}
