// Stand-in for the offline reminder module's Hilt entry point
// (com.calverex.smart.device.offlinereminder.usecase.api.di.entrypoint.DispatcherEntryPoint).
package com.calverex.smart.device.offlinereminder.usecase.api.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import kotlinx.coroutines.CoroutineDispatcher;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface DispatcherEntryPoint {
    CoroutineDispatcher ioDispatcherPoint();
}
