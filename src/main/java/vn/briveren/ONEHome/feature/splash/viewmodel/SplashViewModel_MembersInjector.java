/*
 * Members injector whose injectMembers does nothing; the BaseViewModel members are set in
 * SplashViewModel_Factory.get instead.
 */
package vn.briveren.ONEHome.feature.splash.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {

  @Override
  public void injectMembers(SplashViewModel instance) {
  }
}
