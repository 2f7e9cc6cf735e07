/*
 * Builds DeviceAlertListRepositoryImpl objects for Dagger. The factory keeps a provider of
 * ApplicationServices. Each get() asks that provider for a service and hands it to the repository
 * constructor through newInstance.
 */
package vn.briveren.ONEHome.feature.devices.alert.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceAlertListRepositoryImpl_Factory implements Factory<DeviceAlertListRepositoryImpl> {
    /**
     * The provider is stored rather than a service, so each get() asks it again.
     */
    private final Provider<ApplicationServices> applicationServicesProvider;

    public DeviceAlertListRepositoryImpl_Factory(Provider<ApplicationServices> applicationServicesProvider) {
        this.applicationServicesProvider = applicationServicesProvider;
    }

    @Override
    public DeviceAlertListRepositoryImpl get() {
        // This factory caches nothing, so whether repositories share one ApplicationServices
        // depends only on how the provider behaves.
        return newInstance(applicationServicesProvider.get());
    }

    public static DeviceAlertListRepositoryImpl_Factory create(Provider<ApplicationServices> applicationServicesProvider) {
        return new DeviceAlertListRepositoryImpl_Factory(applicationServicesProvider);
    }

    /**
     * Static so callers that already hold an ApplicationServices can build a repository without a
     * provider.
     */
    public static DeviceAlertListRepositoryImpl newInstance(
            ApplicationServices applicationServices) {
        return new DeviceAlertListRepositoryImpl(applicationServices);
    }
}
