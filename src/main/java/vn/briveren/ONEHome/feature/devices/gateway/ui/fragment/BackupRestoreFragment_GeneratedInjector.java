/*
 * Hooks BackupRestoreFragment into the fragment component: the component implements this
 * interface, and Hilt_BackupRestoreFragment casts its component to it to call injectBackupRestore
 * once per instance.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BackupRestoreFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BackupRestoreFragment_GeneratedInjector {
  void injectBackupRestore(BackupRestoreFragment backupRestoreFragment);
}
