package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.auth.adapter.GuidelinePagerAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideGuidelinePagerAdapterFactory implements Factory<GuidelinePagerAdapter> {
  public ViewModule module;

  public Provider<FragmentActivity> activityProvider;

  /**
   * The module receives the activity as given; this class keeps no reference to it.
   */
  public static GuidelinePagerAdapter provideGuidelinePagerAdapter(ViewModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuidelinePagerAdapter(activity));
  }

  @Override
  public GuidelinePagerAdapter get() {
    // The provider is queried on every get(). Each adapter is built for whichever activity it
    // yields at that moment.
    return provideGuidelinePagerAdapter(module, activityProvider.get());
  }
}
