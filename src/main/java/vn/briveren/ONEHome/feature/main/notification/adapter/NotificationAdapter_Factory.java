/*
 * Builds NotificationAdapter instances for Dagger. get pulls an RxFileManager from the held
 * provider on each call and hands it to newInstance, which only runs the adapter constructor.
 * create and newInstance let other Dagger code build the factory or the adapter directly.
 */
package vn.briveren.ONEHome.feature.main.notification.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.utils.rx.storage.RxFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationAdapter_Factory implements Factory<NotificationAdapter> {
  private final Provider<RxFileManager> rxFileManagerProvider;

  public NotificationAdapter_Factory(Provider<RxFileManager> rxFileManagerProvider) {
    this.rxFileManagerProvider = rxFileManagerProvider;
  }

  @Override
  public NotificationAdapter get() {
    // Nothing is cached here: each call asks the provider again and returns a new adapter.
    return newInstance(rxFileManagerProvider.get());
  }

  public static NotificationAdapter_Factory create(Provider<RxFileManager> rxFileManagerProvider) {
    return new NotificationAdapter_Factory(rxFileManagerProvider);
  }

  public static NotificationAdapter newInstance(RxFileManager rxFileManager) {
    return new NotificationAdapter(rxFileManager);
  }
}
