/*
 * Provides SelectTypeNotificationAdapter for injection: create() or the constructor captures a
 * ViewModule, and each get() routes through the static provider method into that module.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.notification.adapter.SelectTypeNotificationAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderSelectTypeNotificationAdapterFactory implements Factory<SelectTypeNotificationAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderSelectTypeNotificationAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SelectTypeNotificationAdapter get() {
    return providerSelectTypeNotificationAdapter(module);
  }

  public static ViewModule_ProviderSelectTypeNotificationAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderSelectTypeNotificationAdapterFactory(module);
  }

  /**
   * Static, so it can be called with a module and no factory instance; a null return from the
   * module method raises an exception instead of being passed on.
   */
  public static SelectTypeNotificationAdapter providerSelectTypeNotificationAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerSelectTypeNotificationAdapter());
  }
}
