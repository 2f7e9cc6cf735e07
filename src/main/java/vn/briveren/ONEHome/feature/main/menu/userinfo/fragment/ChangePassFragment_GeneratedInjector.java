/*
 * Declares the Hilt entry point in the fragment component that Hilt_ChangePassFragment.inject
 * casts its component to, so a ChangePassFragment can receive member injection.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePassFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePassFragment_GeneratedInjector {
  void injectChangePassFragment(ChangePassFragment changePassFragment);
}
