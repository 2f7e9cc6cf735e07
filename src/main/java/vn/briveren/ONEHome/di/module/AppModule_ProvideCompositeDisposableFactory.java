/*
 * Hands out CompositeDisposable objects from AppModule through a stateless Dagger factory. Both
 * get() and the static provideCompositeDisposable call the module on every request and null-check
 * the result.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable();
  }

  public static AppModule_ProvideCompositeDisposableFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompositeDisposable provideCompositeDisposable() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCompositeDisposable());
  }

  /**
   * Lazy holder: the single factory instance is made on first use through create(), and JVM class
   * initialization keeps that thread-safe.
   */
  public static final class InstanceHolder {
    public static final AppModule_ProvideCompositeDisposableFactory INSTANCE = new AppModule_ProvideCompositeDisposableFactory();
  }
}
