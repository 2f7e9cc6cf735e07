package vn.briveren.ONEHome.feature.auth.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuthViewModel_MembersInjector implements MembersInjector<AuthViewModel> {
  @Override
  public void injectMembers(AuthViewModel instance) {
    // Members are injected through the static methods below.
  }

}
