/*
 * Supplies a NotificationAdapter to Dagger, built by the module from an RxFileManager. get()
 * resolves the file manager from its provider on each call and passes it, with the module, to the
 * static helper, which calls providerNotificationAdapter and rejects a null result.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.notification.adapter.NotificationAdapter;
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderNotificationAdapterFactory implements Factory<NotificationAdapter> {
  private final ViewModule module;

  private final Provider<RxFileManager> rxFileManagerProvider;

  public ViewModule_ProviderNotificationAdapterFactory(ViewModule module, Provider<RxFileManager> rxFileManagerProvider) {
    this.module = module;
    this.rxFileManagerProvider = rxFileManagerProvider;
  }

  @Override
  public NotificationAdapter get() {
    // The RxFileManager is fetched before the module is called; if its provider throws, no adapter
    // is built.
    return providerNotificationAdapter(module, rxFileManagerProvider.get());
  }

  public static ViewModule_ProviderNotificationAdapterFactory create(ViewModule module, Provider<RxFileManager> rxFileManagerProvider) {
    return new ViewModule_ProviderNotificationAdapterFactory(module, rxFileManagerProvider);
  }

  public static NotificationAdapter providerNotificationAdapter(ViewModule instance, RxFileManager rxFileManager) {
    // A null result from the module becomes a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providerNotificationAdapter(rxFileManager));
  }
}
