/*
 * Supplies a GridLayoutManager by passing a FragmentActivity from activityProvider to the module's
 * providerGridLayoutManager. The factory keeps no instance, so each injection triggers a fresh
 * module call with the activity current at that moment.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProviderGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * Static path used by get(). A null from the module throws a NullPointerException instead of
   * injecting null.
   */
  public static GridLayoutManager providerGridLayoutManager(ViewModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providerGridLayoutManager(activity));
  }

  public ViewModule_ProviderGridLayoutManagerFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GridLayoutManager get() {
    return providerGridLayoutManager(module, activityProvider.get());
  }

  public static ViewModule_ProviderGridLayoutManagerFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProviderGridLayoutManagerFactory(module, activityProvider);
  }
}
