// Stand-in for the offline reminder module's Hilt entry point
// (com.calverex.smart.device.offlinereminder.usecase.api.di.entrypoint.UsecaseEntryPoint), through
// which IThingDevice reaches the use case in the app's component.
package com.calverex.smart.device.offlinereminder.usecase.api.di.entrypoint;

import com.calverex.smart.device.offlinereminder.usecase.api.usecase.IDevOfflineReminderUsecase;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface UsecaseEntryPoint {
    IDevOfflineReminderUsecase offlineReminderEntryPoint();
}
