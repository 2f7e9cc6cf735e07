// Stand-in for the offline reminder module's Hilt module (com.calverex.smart.device.offlinereminder.usecase.api.di.provider.DispatcherProvider):
// provides the dispatcher the module does its I/O on.
package com.calverex.smart.device.offlinereminder.usecase.api.di.provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class DispatcherProvider {
    public CoroutineDispatcher providerIoDispatcher() {
        return Dispatchers.getIO();
    }
}
