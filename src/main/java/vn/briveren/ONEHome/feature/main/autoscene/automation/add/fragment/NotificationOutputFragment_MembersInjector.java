/*
 * Sets the layoutManager field of a NotificationOutputFragment from a LinearLayoutManager
 * provider. The constructor or create keeps the provider. Each injectMembers call takes one
 * instance from it and hands it to the static injectLayoutManager, which writes the field
 * directly.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

@QualifierMetadata
@DaggerGenerated
public final class NotificationOutputFragment_MembersInjector implements MembersInjector<NotificationOutputFragment> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public NotificationOutputFragment_MembersInjector(Provider<LinearLayoutManager> layoutManagerProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<NotificationOutputFragment> create(Provider<LinearLayoutManager> layoutManagerProvider) {
    return new NotificationOutputFragment_MembersInjector(layoutManagerProvider);
  }

  @Override
  public void injectMembers(NotificationOutputFragment instance) {
    // get() runs once per injection. Whether fragments share one manager depends on how the
    // provider is bound.
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.NotificationOutputFragment.layoutManager")
  public static void injectLayoutManager(NotificationOutputFragment instance, LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
