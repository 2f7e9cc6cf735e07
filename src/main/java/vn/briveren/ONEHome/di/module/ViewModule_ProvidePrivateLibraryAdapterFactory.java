/*
 * Forwards requests for PrivateLibraryAdapter to ViewModule: the module stored at construction is
 * passed by get() to the static provide method, which null-checks what the module returns. No
 * adapter is cached, so repeated get() calls reach the module each time.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.PrivateLibraryAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvidePrivateLibraryAdapterFactory implements Factory<PrivateLibraryAdapter> {
  private final ViewModule module;

  public ViewModule_ProvidePrivateLibraryAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public PrivateLibraryAdapter get() {
    return providePrivateLibraryAdapter(module);
  }

  public static ViewModule_ProvidePrivateLibraryAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvidePrivateLibraryAdapterFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static PrivateLibraryAdapter providePrivateLibraryAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivateLibraryAdapter());
  }
}
