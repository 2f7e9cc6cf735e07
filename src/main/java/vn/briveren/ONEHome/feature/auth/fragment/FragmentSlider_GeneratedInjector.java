/*
 * Entry point on a FragmentComponent through which Hilt_FragmentSlider injects FragmentSlider
 * after casting its component to this interface.
 */
package vn.briveren.ONEHome.feature.auth.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentSlider.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentSlider_GeneratedInjector {
  void injectFragmentSlider(FragmentSlider fragmentSlider);
}
