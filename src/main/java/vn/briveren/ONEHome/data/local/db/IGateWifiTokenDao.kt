package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.IGateTokenLocal

/**
 * Saves, loads and deletes gateway tokens in IGATE_TOKEN_TABLE, each keyed by serial number.
 */
@Dao
interface IGateWifiTokenDao {
    /**
     * REPLACE lets saving a token for a known serial overwrite the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveIGateTokenLocal(iGateTokenLocal: IGateTokenLocal): Single<Long>

    /**
     * A null serialNumber matches no row, so nothing is deleted and the Single emits 0.
     */
    @Query("DELETE FROM IGATE_TOKEN_TABLE WHERE serialNumber IN (:serialNumber)")
    fun deleteToken(serialNumber: String?): Single<Int>

    /**
     * If no token is stored for the serial, the Single fails with an error instead of emitting.
     */
    @Query("SELECT * FROM IGATE_TOKEN_TABLE WHERE serialNumber IN (:serialNumber) LIMIT 1")
    fun getToken(serialNumber: String): Single<IGateTokenLocal>
}
