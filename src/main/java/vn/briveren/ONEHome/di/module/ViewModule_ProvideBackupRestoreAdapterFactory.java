/*
 * Hands out a BackupRestoreAdapter created by ViewModule.provideBackupRestoreAdapter, which takes
 * no arguments. get() forwards the stored module to the static helper.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.gateway.adapter.BackupRestoreAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideBackupRestoreAdapterFactory implements Factory<BackupRestoreAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideBackupRestoreAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public BackupRestoreAdapter get() {
    // Nothing is cached, so each call yields whatever the module method returns that time.
    return provideBackupRestoreAdapter(module);
  }

  public static ViewModule_ProvideBackupRestoreAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideBackupRestoreAdapterFactory(module);
  }

  public static BackupRestoreAdapter provideBackupRestoreAdapter(ViewModule instance) {
    // Null results are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupRestoreAdapter());
  }
}
