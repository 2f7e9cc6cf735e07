/*
 * Yields a LinearLayoutManager tied to a FragmentActivity: each get() fetches the activity from
 * its provider and passes it with the stored ViewModule to providerLinearLayoutManager, whose
 * result must be non-null.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ViewModule module;

  /**
   * Resolved lazily inside get(), so the activity must be obtainable from the graph when a layout
   * manager is requested, not merely when this factory is created.
   */
  private final Provider<FragmentActivity> activity;

  public ViewModule_ProviderLinearLayoutManagerFactory(ViewModule module, Provider<FragmentActivity> activity) {
    this.module = module;
    this.activity = activity;
  }

  @Override
  public LinearLayoutManager get() {
    return providerLinearLayoutManager(module, activity.get());
  }

  /**
   * Takes the activity provider unresolved; nothing is fetched at creation.
   */
  public static ViewModule_ProviderLinearLayoutManagerFactory create(ViewModule module, Provider<FragmentActivity> activity) {
    return new ViewModule_ProviderLinearLayoutManagerFactory(module, activity);
  }

  public static LinearLayoutManager providerLinearLayoutManager(final ViewModule instance,
      final FragmentActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.providerLinearLayoutManager(activity));
}
}
