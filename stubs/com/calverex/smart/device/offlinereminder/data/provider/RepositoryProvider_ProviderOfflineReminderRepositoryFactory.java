// Stand-in for the Dagger factory of RepositoryProvider's provider method
// (com.calverex.smart.device.offlinereminder.data.provider.RepositoryProvider_ProviderOfflineReminderRepositoryFactory).
package com.calverex.smart.device.offlinereminder.data.provider;

import com.calverex.smart.device.offlinereminder.data.OfflineBusiness;
import com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository;

import dagger.internal.Preconditions;

/**
 * Unlike a Dagger-generated factory, this class implements no Factory and has no create, get or
 * public constructor.
 */
public final class RepositoryProvider_ProviderOfflineReminderRepositoryFactory {
    private RepositoryProvider_ProviderOfflineReminderRepositoryFactory() {
    }

    public static IOfflineReminderRepository providerOfflineReminderRepository(RepositoryProvider instance,
                                                                               OfflineBusiness business) {
        return Preconditions.checkNotNullFromProvides(instance.providerOfflineReminderRepository(business));
    }
}
