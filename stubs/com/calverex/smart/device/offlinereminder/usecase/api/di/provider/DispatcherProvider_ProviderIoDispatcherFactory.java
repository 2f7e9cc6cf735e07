// Stand-in for the Dagger factory of DispatcherProvider's provider method
// (com.calverex.smart.device.offlinereminder.usecase.api.di.provider.DispatcherProvider_ProviderIoDispatcherFactory).
package com.calverex.smart.device.offlinereminder.usecase.api.di.provider;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unlike a Dagger-generated factory, this class has no Factory, create or get.
 */
public final class DispatcherProvider_ProviderIoDispatcherFactory {
    private DispatcherProvider_ProviderIoDispatcherFactory() {
    }

    public static CoroutineDispatcher providerIoDispatcher(DispatcherProvider instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerIoDispatcher());
    }
}
