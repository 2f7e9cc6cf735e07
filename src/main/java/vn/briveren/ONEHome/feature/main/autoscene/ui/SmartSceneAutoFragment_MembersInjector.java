/*
 * Fills the single injected field of SmartSceneAutoFragment, the pager adapter, with a value taken
 * from one provider. injectMembers pulls a value and hands it to the static setter, which can also
 * be called on its own.
 */
package vn.briveren.ONEHome.feature.main.autoscene.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.main.autoscene.adapter.SceneAutoPagerAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmartSceneAutoFragment_MembersInjector implements MembersInjector<SmartSceneAutoFragment> {
  // Queried on every injectMembers call; whether the same adapter comes back depends on how the
  // adapter is bound.
  private final Provider<SceneAutoPagerAdapter> adapterProvider;

  public SmartSceneAutoFragment_MembersInjector(Provider<SceneAutoPagerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(SmartSceneAutoFragment instance) {
    // Calling this again on the same fragment overwrites the adapter with whatever the provider
    // returns next.
    injectSceneAutoPagerAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.ui.SmartSceneAutoFragment.sceneAutoPagerAdapter")
  public static void injectSceneAutoPagerAdapter(SmartSceneAutoFragment instance,
      SceneAutoPagerAdapter sceneAutoPagerAdapter) {
    // Assigns the field directly, so sceneAutoPagerAdapter must stay accessible from this package.
    instance.sceneAutoPagerAdapter = sceneAutoPagerAdapter;
  }
}
