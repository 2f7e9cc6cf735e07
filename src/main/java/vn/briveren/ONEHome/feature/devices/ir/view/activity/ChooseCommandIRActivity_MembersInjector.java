package vn.briveren.ONEHome.feature.devices.ir.view.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.QuickMatchingAdapter;

@QualifierMetadata
@DaggerGenerated
public final class ChooseCommandIRActivity_MembersInjector implements MembersInjector<ChooseCommandIRActivity> {
  @Override
  public void injectMembers(ChooseCommandIRActivity instance) {
  }

  /**
   * Assigns the adapter field directly. The field must stay non-private and keep the name recorded
   * in the signature string.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity.adapter")
  public static void injectAdapter(ChooseCommandIRActivity instance,
      QuickMatchingAdapter adapter) {
    instance.adapter = adapter;
  }
}
