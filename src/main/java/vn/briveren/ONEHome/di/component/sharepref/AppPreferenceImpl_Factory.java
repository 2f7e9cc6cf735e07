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
   * Set this before get(). While it is null, get() throws NullPointerException.
   */
  public Provider<Context> contextProvider;

  @Override
  public AppPreferenceImpl get() {
    // Asks for the Context again on every call and constructs a new AppPreferenceImpl each time.
    return newInstance(contextProvider.get());
  }

  public static AppPreferenceImpl newInstance(Context context) {
    return new AppPreferenceImpl(context);
  }
}
