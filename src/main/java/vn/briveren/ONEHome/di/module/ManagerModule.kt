/*
 * Supplies the application-wide Hilt graph with firmware-update, IR blaster, camera SDK and Tuya
 * helpers, each built from collaborators that other modules provide. Every method is both
 * @Provides and @Singleton, so Dagger calls each one at most once per SingletonComponent, and
 * every consumer then shares that instance. Two of the providers feed others here:
 * UpdateFirmwareManager needs the UpdateFirmwareAssistant built below, and TuyaManager needs the
 * TuyaBehavior bound below, so Dagger creates those first. Declaring the module as an object lets
 * Dagger call the methods without creating a module instance.
 */
package vn.briveren.ONEHome.di.module

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Singleton

import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.common.CommonRepository
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.OHCameraSDKProvider
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaBehavior
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaBehaviorProvider
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils
import vn.briveren.ONEHome.utils.updatefirmware.UpdateFirmwareAssistant
import vn.briveren.ONEHome.utils.updatefirmware.UpdateFirmwareManager

@Module
@InstallIn(SingletonComponent::class)
object ManagerModule {

    /**
     * The arguments go in the constructor's order, with schedulerProvider before
     * applicationServices, not the parameter order above. Check that order again if either
     * signature changes, because a swap only compiles when the types line up.
     */
    @Provides
    @Singleton
    fun provideUpdateFirmwareAssistant(
        applicationServices: ApplicationServices,
        schedulerProvider: SchedulerProvider,
        gson: Gson,
        compositeDisposable: CompositeDisposable
    ) = UpdateFirmwareAssistant(
        schedulerProvider, applicationServices, gson, compositeDisposable
    )

    /**
     * Built once from the graph's CommonRepository, so every caller shares one CommonMultiProcess
     * and the disposable and scheduler it was given.
     */
    @Provides
    @Singleton
    fun provideCommonMultiProcess(
        commonRepository: CommonRepository,
        compositeDisposable: CompositeDisposable,
        schedulerProvider: SchedulerProvider,
    ) =
        CommonMultiProcess(commonRepository, compositeDisposable, schedulerProvider)

    /**
     * RxSocketConnect comes from NetworkModule as a singleton. WifiManagerUtils is unscoped there,
     * so this manager holds the instance created when this method first runs.
     */
    @Singleton
    @Provides
    fun provideIrBlasterManager(
        rxSocketConnect: RxSocketConnect,
        compositeDisposable: CompositeDisposable,
        gson: Gson,
        schedulerProvider: SchedulerProvider,
        wifiManagerUtils: WifiManagerUtils,
        appDatabase: AppDatabase,
    ): IrBlasterManager {
        return IrBlasterManager(
            rxSocketConnect,
            compositeDisposable,
            gson,
            schedulerProvider,
            wifiManagerUtils,
            appDatabase
        )
    }

    /**
     * This provider has no dependencies, so the single instance is created the first time anything
     * injects it.
     */
    @Provides
    @Singleton
    fun provideOHCameraSDKProvider() = OHCameraSDKProvider()

    /**
     * Exposes TuyaBehaviorProvider under the TuyaBehavior type, so TuyaManager and any other
     * consumer depend only on that type and the implementation can change here alone.
     */
    @Provides
    @Singleton
    fun provideTuyaBehavior(): TuyaBehavior {
        return TuyaBehaviorProvider()
    }

    /**
     * The tuyaBehavior argument is the singleton from provideTuyaBehavior, so the manager and any
     * direct TuyaBehavior consumer work on the same object.
     */
    @Provides
    @Singleton
    fun provideTuyaManager(
        tuyaBehavior: TuyaBehavior,
        appDatabase: AppDatabase,
        userNetworkMapper: UserNetworkMapper,
        dataManager: DataManager,
    ): TuyaManager {
        return TuyaManager(tuyaBehavior, appDatabase, userNetworkMapper, dataManager)
    }

    /**
     * The constructor takes applicationServices first, unlike the parameter list. The
     * updateFirmwareAssistant argument is the singleton from provideUpdateFirmwareAssistant, so
     * both managers share one assistant.
     */
    @Provides
    @Singleton
    fun provideUpdateFirmwareManager(
        compositeDisposable: CompositeDisposable,
        schedulerProvider: SchedulerProvider,
        applicationServices: ApplicationServices,
        appDatabase: AppDatabase,
        updateFirmwareAssistant: UpdateFirmwareAssistant,
        autoUpdateFirmwareManager: AutoUpdateFirmwareManager
    ) = UpdateFirmwareManager(
        applicationServices, compositeDisposable, schedulerProvider, appDatabase, updateFirmwareAssistant, autoUpdateFirmwareManager
    )
}
