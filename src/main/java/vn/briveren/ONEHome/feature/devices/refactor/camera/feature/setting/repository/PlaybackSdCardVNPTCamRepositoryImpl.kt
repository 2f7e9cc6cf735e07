/*
 * Supplies the injectable implementation of PlaybackSdCardVNPTCamRepository. Its constructor
 * receives the network service, the app database and the file manager through javax.inject, and
 * the class body defines no methods of its own.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository

import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

class PlaybackSdCardVNPTCamRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase,
    private val rxFileManager: RxFileManager
) : PlaybackSdCardVNPTCamRepository {

}
