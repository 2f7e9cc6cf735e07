/*
 * Hands Dagger an AddRemoteDeviceAdapter built from the module and the current FragmentActivity.
 * get() reads activityProvider, then calls the static providerAddRemoteDeviceAdapter. That method
 * asks the module's providerAddRemoteDeviceAdapter for the adapter and rejects a null one with
 * NullPointerException. The factory holds only its two constructor arguments and never changes
 * them.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.AddRemoteDeviceAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderAddRemoteDeviceAdapterFactory implements Factory<AddRemoteDeviceAdapter> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * Arguments are stored as given without null checks; both the module and the provider must be
   * non-null before get() is called.
   */
  public ViewModule_ProviderAddRemoteDeviceAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddRemoteDeviceAdapter get() {
    // The activity is looked up on every call; this factory stores no adapter.
    return providerAddRemoteDeviceAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProviderAddRemoteDeviceAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProviderAddRemoteDeviceAdapterFactory(module, activityProvider);
  }

  public static AddRemoteDeviceAdapter providerAddRemoteDeviceAdapter(ViewModule instance,
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providerAddRemoteDeviceAdapter(activity));
  }
}
