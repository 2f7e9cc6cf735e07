/*
 * Supplies a SceneAutoPagerAdapter to Dagger by passing the activity from its provider, with the
 * module, to the module's providerSceneAutoPagerAdapter. The static helper makes that call and the
 * null check, so it can be used directly with an explicit module and activity.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.adapter.SceneAutoPagerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderSceneAutoPagerAdapterFactory implements Factory<SceneAutoPagerAdapter> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ViewModule_ProviderSceneAutoPagerAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SceneAutoPagerAdapter get() {
    // The activity is resolved on every call, so the adapter is built with whatever activity the
    // provider yields then; a null module or provider throws NullPointerException.
    return providerSceneAutoPagerAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProviderSceneAutoPagerAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProviderSceneAutoPagerAdapterFactory(module, activityProvider);
  }

  public static SceneAutoPagerAdapter providerSceneAutoPagerAdapter(ViewModule instance, FragmentActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerSceneAutoPagerAdapter(activity));
  }
}
