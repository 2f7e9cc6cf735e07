package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.gateway.adapter.BackupRestoreAdapter;

/**
 * Each InjectedFieldSignature string must match the field it names, so renaming
 * backupRestoreAdapter or linearLayoutManager means updating it here too.
 */
@QualifierMetadata
@DaggerGenerated
public final class BackupRestoreFragment_MembersInjector implements MembersInjector<BackupRestoreFragment> {
  @Override
  public void injectMembers(BackupRestoreFragment instance) {
    // Fields are set through the static inject methods below.
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.BackupRestoreFragment.backupRestoreAdapter")
  public static void injectAdapter(BackupRestoreFragment instance, BackupRestoreAdapter adapter) {
    // Written directly, so the field must stay visible from this package.
    instance.backupRestoreAdapter = adapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.BackupRestoreFragment.linearLayoutManager")
  public static void injectLayoutManager(BackupRestoreFragment instance,
      LinearLayoutManager layoutManager) {
    // Written directly, so this field must also stay visible from this package.
    instance.linearLayoutManager = layoutManager;
  }
}
