package vn.briveren.ONEHome.feature.auth.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.auth.adapter.GuidelinePagerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class GuidelineActivity_MembersInjector implements MembersInjector<GuidelineActivity> {
  @Override
  public void injectMembers(GuidelineActivity instance) {
    // Every injection builds a new GuidelinePagerAdapter instead of asking a provider. Injecting
    // again replaces the adapter.
    injectPagerAdapter(instance, new GuidelinePagerAdapter());
  }

  /**
   * This assigns the field directly, so pagerAdapter must not be private.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.auth.ui.GuidelineActivity.pagerAdapter")
  public static void injectPagerAdapter(GuidelineActivity instance,
      GuidelinePagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
