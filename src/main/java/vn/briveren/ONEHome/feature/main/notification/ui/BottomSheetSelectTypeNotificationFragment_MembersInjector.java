/*
 * Field setters for the layout manager and adapter that BottomSheetSelectTypeNotificationFragment
 * has injected. injectMembers is empty, so these static methods are how the component assigns the
 * two fields. Each one writes directly to a non-private field of the fragment, which therefore
 * cannot be made private.
 */
package vn.briveren.ONEHome.feature.main.notification.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.notification.adapter.SelectTypeNotificationAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetSelectTypeNotificationFragment_MembersInjector implements MembersInjector<BottomSheetSelectTypeNotificationFragment> {
  @Override
  public void injectMembers(BottomSheetSelectTypeNotificationFragment instance) {
  }

  /**
   * The signature string names the target field and must match that field's real name in the
   * fragment.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.notification.ui.BottomSheetSelectTypeNotificationFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(
      BottomSheetSelectTypeNotificationFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * The method name leaves out the "Select" in the field name; the annotation string, not the
   * method name, identifies the field.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.notification.ui.BottomSheetSelectTypeNotificationFragment.selectTypeNotificationAdapter")
  public static void injectTypeNotificationAdapter(
      BottomSheetSelectTypeNotificationFragment instance,
      SelectTypeNotificationAdapter selectTypeNotificationAdapter) {
    instance.selectTypeNotificationAdapter = selectTypeNotificationAdapter;
  }
}
