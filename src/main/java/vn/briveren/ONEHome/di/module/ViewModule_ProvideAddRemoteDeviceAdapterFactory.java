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
public final class ViewModule_ProvideAddRemoteDeviceAdapterFactory implements Factory<AddRemoteDeviceAdapter> {
  public ViewModule module;

  public Provider<FragmentActivity> activityProvider;

  @Override
  public AddRemoteDeviceAdapter get() {
    // The activity is looked up on every call; this factory stores no adapter.
    return provideAddRemoteDeviceAdapter(module, activityProvider.get());
  }

  public static AddRemoteDeviceAdapter provideAddRemoteDeviceAdapter(ViewModule instance,
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddRemoteDeviceAdapter(activity));
  }
}
