/*
 * Builds StateSensorPagerAdapter objects that need a FragmentActivity. The factory keeps a
 * ViewModule and a Provider of the activity; get() resolves the activity, then the static provide
 * method passes it to ViewModule.provideStateSensorPagerAdapter and returns the result after a
 * non-null check. The binding is unscoped, so no adapter is kept.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.sensor.adapter.StateSensorPagerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideStateSensorPagerAdapterFactory implements Factory<StateSensorPagerAdapter> {
  /**
   * Both fields must be assigned before get() is first called.
   */
  private final ViewModule viewModule;

  /**
   * Read only inside get(), not at construction, so the activity need not exist when the factory
   * is built.
   */
  private final Provider<FragmentActivity> activityProvider;

  public ViewModule_ProvideStateSensorPagerAdapterFactory(ViewModule viewModule, Provider<FragmentActivity> activityProvider) {
    this.viewModule = viewModule;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is fetched from its provider on each call, so every adapter receives the activity
   * current at that moment.
   */
  @Override
  public StateSensorPagerAdapter get() {
    return provideStateSensorPagerAdapter(viewModule, activityProvider.get());
  }

  public static ViewModule_ProvideStateSensorPagerAdapterFactory create(ViewModule viewModule, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProvideStateSensorPagerAdapterFactory(viewModule, activityProvider);
  }

  /**
   * Takes the activity directly, so a caller with one in hand can skip the Provider; a null
   * adapter throws NullPointerException.
   */
  public static StateSensorPagerAdapter provideStateSensorPagerAdapter(ViewModule instance,
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideStateSensorPagerAdapter(activity));
  }
}
