/*
 * Supplies a CountDownAdapter by delegating each get() to the static provideCountDownAdapter,
 * which calls the ViewModule passed in at construction.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.countdown.ui.adapter.CountDownAdapter;

/**
 * get() holds no state of its own; module must be assigned first, or the static call throws
 * NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideCountDownAdapterFactory implements Factory<CountDownAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideCountDownAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public CountDownAdapter get() {
    return provideCountDownAdapter(module);
  }

  public static ViewModule_ProvideCountDownAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideCountDownAdapterFactory(module);
  }

  /**
   * Static, so callers holding a module can skip the factory. A null adapter from the module
   * throws NullPointerException, so the result is never null.
   */
  public static CountDownAdapter provideCountDownAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCountDownAdapter());
}
}
