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
public final class ViewModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  /**
   * Public and not set in this class. Both fields must be assigned before get(), or it throws
   * NullPointerException.
   */
  public ViewModule module;

  public Provider<FragmentActivity> activityProvider;

  public static GridLayoutManager provideGridLayoutManager(ViewModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(activity));
  }

  @Override
  public GridLayoutManager get() {
    // The activity is read from its provider on each call. Each call returns whatever the module
    // builds then; nothing is cached here.
    return provideGridLayoutManager(module, activityProvider.get());
  }
}
