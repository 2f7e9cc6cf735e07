/*
 * Injects an OnvifIPModeAdapter into OnvifIPModeFragment. The constructor stores a provider, and
 * injectMembers fetches an adapter from it and passes it to the static injectAdapter, which writes
 * the field.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.OnvifIPModeAdapter;

@DaggerGenerated
@QualifierMetadata
public final class OnvifIPModeFragment_MembersInjector implements MembersInjector<OnvifIPModeFragment> {
  private final Provider<OnvifIPModeAdapter> adapterProvider;

  public OnvifIPModeFragment_MembersInjector(Provider<OnvifIPModeAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(OnvifIPModeFragment instance) {
    // A fresh get call happens per injection, so the adapter each fragment receives depends on the
    // binding's scope.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.OnvifIPModeFragment.onvifIPModeConfigAdapter")
  public static void injectAdapter(OnvifIPModeFragment instance, OnvifIPModeAdapter adapter) {
    // Writes onvifIPModeConfigAdapter, the field named in the signature annotation, directly, so
    // that field cannot be private.
    instance.onvifIPModeConfigAdapter = adapter;
  }
}
