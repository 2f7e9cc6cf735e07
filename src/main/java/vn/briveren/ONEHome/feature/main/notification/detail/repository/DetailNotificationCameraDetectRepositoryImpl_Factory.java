/*
 * Builds DetailNotificationCameraDetectRepositoryImpl objects for Dagger from an
 * ApplicationServices dependency. The provider is stored at construction and read only inside get,
 * so the service is not resolved until a repository is requested. newInstance is the one place
 * that calls the repository constructor, and both get and callers outside the factory go through
 * it.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailNotificationCameraDetectRepositoryImpl_Factory implements Factory<DetailNotificationCameraDetectRepositoryImpl> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  public DetailNotificationCameraDetectRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
  }

  @Override
  public DetailNotificationCameraDetectRepositoryImpl get() {
    // The scope metadata names no scope, so each call fetches the service again and builds a new
    // repository.
    return newInstance(applicationServicesProvider.get());
  }

  public static DetailNotificationCameraDetectRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider) {
    return new DetailNotificationCameraDetectRepositoryImpl_Factory(applicationServicesProvider);
  }

  public static DetailNotificationCameraDetectRepositoryImpl newInstance(
      ApplicationServices applicationServices) {
    return new DetailNotificationCameraDetectRepositoryImpl(applicationServices);
  }
}
