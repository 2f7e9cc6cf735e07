/*
 * Helpers that each set one field of LibraryRemoteActivity.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.menu.privatelibrary.adapter.RemoteLibraryAdapter;

@QualifierMetadata
@DaggerGenerated
public final class LibraryRemoteActivity_MembersInjector implements MembersInjector<LibraryRemoteActivity> {
  /**
   * The empty override does no injection itself.
   */
  @Override
  public void injectMembers(LibraryRemoteActivity instance) {
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui.LibraryRemoteActivity.adapterRemote")
  public static void injectAdapter(LibraryRemoteActivity instance, RemoteLibraryAdapter adapter) {
    instance.adapterRemote = adapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui.LibraryRemoteActivity.linearLayout")
  public static void injectLayoutManager(LibraryRemoteActivity instance,
      LinearLayoutManager layoutManager) {
    instance.linearLayout = layoutManager;
  }
}
