/*
 * Serves the AppPreference binding: each get() asks the injected provider for an AppPreferenceImpl
 * and passes it through AppModule.provideAppPreference, which returns it unchanged. The factory
 * caches nothing; AppModule's @Singleton scope is applied by the component around it.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.di.component.sharepref.AppPreference;
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppPreferenceFactory implements Factory<AppPreference> {
  /**
   * Supplies the concrete AppPreferenceImpl. This factory hands it on as the AppPreference
   * interface.
   */
  private final Provider<AppPreferenceImpl> appPreferenceImplProvider;

  public AppModule_ProvideAppPreferenceFactory(Provider<AppPreferenceImpl> appPreferenceImplProvider) {
    this.appPreferenceImplProvider = appPreferenceImplProvider;
  }

  @Override
  public AppPreference get() {
    return provideAppPreference(appPreferenceImplProvider.get());
  }

  public static AppModule_ProvideAppPreferenceFactory create(Provider<AppPreferenceImpl> appPreferenceImplProvider) {
    // This factory needs a new object per provider, so create() does not share an instance.
    return new AppModule_ProvideAppPreferenceFactory(appPreferenceImplProvider);
  }

  public static AppPreference provideAppPreference(AppPreferenceImpl appPreferenceImpl) {
    // A null from the module method throws NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppPreference(appPreferenceImpl));
  }
}
