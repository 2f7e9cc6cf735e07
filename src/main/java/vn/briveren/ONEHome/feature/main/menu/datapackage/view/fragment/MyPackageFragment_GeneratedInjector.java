/*
 * Entry point in the fragment component that Hilt_MyPackageFragment.inject casts the component to
 * so that it can inject a MyPackageFragment.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPackageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyPackageFragment_GeneratedInjector {
  void injectFragment(MyPackageFragment fragment);
}
