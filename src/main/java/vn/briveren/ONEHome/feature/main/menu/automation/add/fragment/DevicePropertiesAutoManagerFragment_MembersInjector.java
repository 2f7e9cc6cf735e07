package vn.briveren.ONEHome.feature.main.menu.automation.add.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter.ChooseSensorDevicesAutoAdapter;

/**
 * Sets the fragment's adapter and layoutManager fields directly, so those fields must stay visible
 * to this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class DevicePropertiesAutoManagerFragment_MembersInjector implements MembersInjector<DevicePropertiesAutoManagerFragment> {
  private final Provider<ChooseSensorDevicesAutoAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * The providers are stored, not called. Each injectMembers call asks them for new values.
   */
  public DevicePropertiesAutoManagerFragment_MembersInjector(
      Provider<ChooseSensorDevicesAutoAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(DevicePropertiesAutoManagerFragment instance) {
    // Neither setter reads the other field, so the adapter-then-layout-manager order carries no
    // dependency.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The annotation records the exact
   * target field.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.automation.add.fragment.DevicePropertiesAutoManagerFragment.adapter")
  public static void injectAdapter(DevicePropertiesAutoManagerFragment instance,
      ChooseSensorDevicesAutoAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.menu.automation.add.fragment.DevicePropertiesAutoManagerFragment.layoutManager")
  public static void injectLayoutManager(DevicePropertiesAutoManagerFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
