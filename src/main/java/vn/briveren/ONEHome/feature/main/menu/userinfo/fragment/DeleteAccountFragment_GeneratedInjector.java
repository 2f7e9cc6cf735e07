/*
 * Declares the fragment-component entry point that Hilt_DeleteAccountFragment.inject casts its
 * component to, so a DeleteAccountFragment instance can have its members injected.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
