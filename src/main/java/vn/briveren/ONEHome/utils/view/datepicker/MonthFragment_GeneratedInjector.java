/*
 * Declares the fragment-component entry point that Hilt_MonthFragment.inject casts its component
 * to, so MonthFragment's injected members can be filled.
 */
package vn.briveren.ONEHome.utils.view.datepicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point that injects members into {@link MonthFragment}.
 */
@OriginatingElement(
    topLevelClass = MonthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MonthFragment_GeneratedInjector {
  void injectMonthFragment(MonthFragment fragment);
}
