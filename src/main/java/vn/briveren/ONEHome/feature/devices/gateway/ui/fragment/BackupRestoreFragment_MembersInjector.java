/*
 * Fills the backupRestoreAdapter and linearLayoutManager fields of a BackupRestoreFragment from
 * two Dagger providers. create stores both providers in a new injector. injectMembers asks each
 * provider for a value and hands it to the matching static setter. The setters write the fields
 * directly, and other code can call them without an injector instance.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.devices.gateway.adapter.BackupRestoreAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BackupRestoreFragment_MembersInjector implements MembersInjector<BackupRestoreFragment> {
  /**
   * Supplies the adapter; injectMembers calls get() on it once per injected fragment.
   */
  private final Provider<BackupRestoreAdapter> backupRestoreAdapterProvider;

  /**
   * Supplies the layout manager, also queried once per injectMembers call.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public BackupRestoreFragment_MembersInjector(Provider<BackupRestoreAdapter> backupRestoreAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.backupRestoreAdapterProvider = backupRestoreAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Factory method; it only stores the providers, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BackupRestoreFragment> create(Provider<BackupRestoreAdapter> backupRestoreAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new BackupRestoreFragment_MembersInjector(backupRestoreAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(BackupRestoreFragment instance) {
    // The adapter is set before the layout manager. Each provider is asked separately on every
    // call, so whether two fragments share an instance depends on the provider's scope, not on
    // this class.
    injectBackupRestoreAdapter(instance, backupRestoreAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * The signature string names the field being written. Assigning it directly from this class
   * means the field must not be private in BackupRestoreFragment.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.BackupRestoreFragment.backupRestoreAdapter")
  public static void injectBackupRestoreAdapter(BackupRestoreFragment instance, BackupRestoreAdapter backupRestoreAdapter) {
    instance.backupRestoreAdapter = backupRestoreAdapter;
  }

  /**
   * Same pattern for the layout manager field, which must likewise be reachable from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.BackupRestoreFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(BackupRestoreFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
