/*
 * Bridges ViewModule.provideListFunctionAdapter into Dagger's Factory contract for
 * ListFunctionAdapter. The constructor stores the module, and get() forwards it to the static
 * provider. That method checks the module's return value before passing it on.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.ir.television.adapter.ListFunctionAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideListFunctionAdapterFactory implements Factory<ListFunctionAdapter> {
  /**
   * Final and set once, so every get() on this factory consults the same module.
   */
  private final ViewModule module;

  public static ListFunctionAdapter provideListFunctionAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListFunctionAdapter());
  }

  public ViewModule_ProvideListFunctionAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ListFunctionAdapter get() {
    return provideListFunctionAdapter(module);
  }

  public static ViewModule_ProvideListFunctionAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideListFunctionAdapterFactory(module);
  }
}
