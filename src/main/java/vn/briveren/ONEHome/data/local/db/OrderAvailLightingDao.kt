/*
 * Caches per-device lighting entries keyed to a device uid. One query loads a device's rows, a
 * REPLACE insert writes a batch and emits its row ids, and the delete clears the whole table for
 * every device.
 */
package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.OrderAvailLightingLocal

@Dao
interface OrderAvailLightingDao {

    @Query("SELECT * FROM order_avail_lighting_table WHERE deviceUid = (:deviceUid)")
    fun getOrderAvailLightingByDeviceId(deviceUid: String): Single<List<OrderAvailLightingLocal>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateOrderAvailLightingTable(listOrderAvailLighting: ArrayList<OrderAvailLightingLocal>): Single<List<Long>>

    @Query("DELETE FROM ORDER_AVAIL_LIGHTING_TABLE")
    fun deleteAllOrderLighting(): Single<Int>
}
