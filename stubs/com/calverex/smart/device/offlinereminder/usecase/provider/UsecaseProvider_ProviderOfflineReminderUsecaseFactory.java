// Stand-in for the Dagger factory of UsecaseProvider's provider method
// (com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider_ProviderOfflineReminderUsecaseFactory).
package com.calverex.smart.device.offlinereminder.usecase.provider;

import com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository;
import com.calverex.smart.device.offlinereminder.usecase.api.usecase.IDevOfflineReminderUsecase;

import dagger.internal.Preconditions;

/**
 * Unlike a Dagger-generated factory, this class implements no Factory and has no create, get or
 * public constructor.
 */
public final class UsecaseProvider_ProviderOfflineReminderUsecaseFactory {
    private UsecaseProvider_ProviderOfflineReminderUsecaseFactory() {
    }

    public static IDevOfflineReminderUsecase providerOfflineReminderUsecase(UsecaseProvider instance,
                                                                           IOfflineReminderRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.providerOfflineReminderUsecase(repository));
    }
}
