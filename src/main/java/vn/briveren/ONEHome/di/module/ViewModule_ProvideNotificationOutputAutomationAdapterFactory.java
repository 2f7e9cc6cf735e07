/*
 * Wraps ViewModule.provideNotificationOutputAutomationAdapter for injection. get() forwards the
 * module kept since construction to the static provide method, which returns what the module
 * builds after a non-null check. The empty scope and qualifier metadata mean the binding is
 * unscoped and unqualified.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.NotificationOutputAutomationAdapter;

/**
 * module must be assigned before get(). Each call goes to
 * provideNotificationOutputAutomationAdapter and keeps nothing in the factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideNotificationOutputAutomationAdapterFactory implements Factory<NotificationOutputAutomationAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideNotificationOutputAutomationAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public NotificationOutputAutomationAdapter get() {
    return provideNotificationOutputAutomationAdapter(module);
  }

  public static ViewModule_ProvideNotificationOutputAutomationAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideNotificationOutputAutomationAdapterFactory(module);
  }

  /**
   * Usable without a factory instance; if the module returns null, checkNotNullFromProvides throws
   * NullPointerException rather than letting null reach the caller.
   */
  public static NotificationOutputAutomationAdapter provideNotificationOutputAutomationAdapter(
      final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationOutputAutomationAdapter());
}
}
