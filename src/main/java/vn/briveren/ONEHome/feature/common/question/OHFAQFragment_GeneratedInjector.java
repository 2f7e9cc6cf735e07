/*
 * Entry point installed in the fragment component. Hilt_OHFAQFragment.inject casts that component
 * to this type and calls injectFragment to fill the fragment's fields.
 */
package vn.briveren.ONEHome.feature.common.question;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OHFAQFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OHFAQFragment_GeneratedInjector {
  void injectFragment(OHFAQFragment ohfaqFragment);
}
