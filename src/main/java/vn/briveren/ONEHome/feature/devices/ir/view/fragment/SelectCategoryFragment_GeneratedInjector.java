/*
 * Entry point in FragmentComponent; a fragment component cast to it can inject a
 * SelectCategoryFragment's fields.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelectCategoryFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectCategoryFragment_GeneratedInjector {
  void inject(SelectCategoryFragment selectCategoryFragment);
}
