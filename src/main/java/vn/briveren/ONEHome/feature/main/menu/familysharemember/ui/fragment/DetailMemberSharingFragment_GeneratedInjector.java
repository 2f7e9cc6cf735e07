/*
 * Declares the one method the fragment component exposes for filling DetailMemberSharingFragment's
 * injected members; Hilt_DetailMemberSharingFragment casts its component to this interface and
 * calls it at most once per fragment instance.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link DetailMemberSharingFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DetailMemberSharingFragment.class
)
public interface DetailMemberSharingFragment_GeneratedInjector {
  void injectMemberSharingFragment(DetailMemberSharingFragment detailMemberSharingFragment);
}
