/*
 * Supplies an AddGatewayPagerAdapter for a FragmentActivity. get() reads the activity from
 * activityProvider and passes it to ViewModule.provideAddGatewayPagerAdapter through the static
 * helper, which null-checks the adapter. The factory stores only the provider, not the activity,
 * so the adapter is built for whichever activity the provider returns at call time.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.AddGatewayPagerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideAddGatewayPagerAdapterFactory implements Factory<AddGatewayPagerAdapter> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ViewModule_ProvideAddGatewayPagerAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddGatewayPagerAdapter get() {
    return provideAddGatewayPagerAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProvideAddGatewayPagerAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProvideAddGatewayPagerAdapterFactory(module, activityProvider);
  }

  public static AddGatewayPagerAdapter provideAddGatewayPagerAdapter(ViewModule instance,
      FragmentActivity activity) {
    // A null adapter from ViewModule raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAddGatewayPagerAdapter(activity));
  }
}
