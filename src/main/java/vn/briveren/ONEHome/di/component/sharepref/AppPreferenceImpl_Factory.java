/*
 * Builds AppPreferenceImpl objects for Dagger from a Context provider. Each get() asks the
 * provider for a Context at that moment and passes it to the constructor, so every call yields a
 * new preferences object.
 */
package vn.briveren.ONEHome.di.component.sharepref;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppPreferenceImpl_Factory implements Factory<AppPreferenceImpl> {
  /**
   * Only stored here. The Context is not fetched until get() runs, so the factory can be wired
   * before any Context exists.
   */
  private final Provider<Context> contextProvider;

  public AppPreferenceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferenceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AppPreferenceImpl_Factory create(Provider<Context> contextProvider) {
    return new AppPreferenceImpl_Factory(contextProvider);
  }

  public static AppPreferenceImpl newInstance(Context context) {
    return new AppPreferenceImpl(context);
  }
}
