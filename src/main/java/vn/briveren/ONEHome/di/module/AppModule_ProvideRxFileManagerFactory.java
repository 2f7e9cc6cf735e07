/*
 * Provides the RxFileManager that AppModule builds from a Context. Each get() fetches the Context
 * and passes it through the static provideRxFileManager to AppModule.INSTANCE.
 */
package vn.briveren.ONEHome.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRxFileManagerFactory implements Factory<RxFileManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRxFileManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxFileManager get() {
    // A new module call happens on every get(), and this factory keeps no file manager between
    // calls.
    return provideRxFileManager(contextProvider.get());
  }

  public static AppModule_ProvideRxFileManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRxFileManagerFactory(contextProvider);
  }

  public static RxFileManager provideRxFileManager(Context context) {
    // A null RxFileManager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRxFileManager(context));
  }
}
