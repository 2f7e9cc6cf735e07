/*
 * Keeps a per-device ordering of lighting entries in order_avail_lighting_table. It offers three
 * RxJava Singles: one clears the table, one loads the rows for one deviceUid, and one upserts a
 * list. Each Single wraps its work in RxRoom.createSingle, so nothing touches the database until
 * it is subscribed. Writes use INSERT OR REPLACE, so re-saving an entry whose key is already
 * stored overwrites it.
 */
package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.briveren.ONEHome.data.local.model.OrderAvailLightingLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderAvailLightingDao_Impl implements OrderAvailLightingDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<OrderAvailLightingLocal> __insertAdapterOfOrderAvailLightingLocal;

  public OrderAvailLightingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOrderAvailLightingLocal = new EntityInsertAdapter<OrderAvailLightingLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // order is quoted because ORDER is an SQL keyword; unquoted it would break the statement.
        return "INSERT OR REPLACE INTO `order_avail_lighting_table` (`deviceUid`,`availLightingId`,`order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OrderAvailLightingLocal entity) {
        if (entity.getDeviceUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceUid());
        }
        // availLightingId and order are primitive ints, so they are bound directly with no null
        // branch.
        statement.bindLong(2, entity.getAvailLightingId());
        statement.bindLong(3, entity.getOrder());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<Integer> deleteAllOrderLighting() {
    // This runs as a write in a transaction. It deletes every row regardless of device.
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM ORDER_AVAIL_LIGHTING_TABLE";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // The statement's change count is returned as the deleted-row total. For example, clearing
        // a table holding 4 rows emits 4, and an empty table emits 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<OrderAvailLightingLocal>> getOrderAvailLightingByDeviceId(
      final String deviceUid) {
    // If deviceUid is null it is bound as NULL, and since "= NULL" is never true in SQL, the
    // Single emits an empty list.
    final String _sql = "SELECT * FROM order_avail_lighting_table WHERE deviceUid = (?)";
    // This runs read-only and outside a transaction.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceUid);
        }
        final int _columnIndexOfDeviceUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceUid");
        final int _columnIndexOfAvailLightingId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availLightingId");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final List<OrderAvailLightingLocal> _result = new ArrayList<OrderAvailLightingLocal>();
        while (_stmt.step()) {
          final OrderAvailLightingLocal _item;
          final String _tmpDeviceUid;
          if (_stmt.isNull(_columnIndexOfDeviceUid)) {
            _tmpDeviceUid = null;
          } else {
            _tmpDeviceUid = _stmt.getText(_columnIndexOfDeviceUid);
          }
          final int _tmpAvailLightingId;
          // Both int columns are read without null checks and narrowed from long to int. A NULL
          // reads as 0.
          _tmpAvailLightingId = (int) (_stmt.getLong(_columnIndexOfAvailLightingId));
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          _item = new OrderAvailLightingLocal(_tmpDeviceUid,_tmpAvailLightingId,_tmpOrder);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<Long>> insertOrUpdateOrderAvailLightingTable(
      final ArrayList<OrderAvailLightingLocal> items) {
    // A null list fails here with NullPointerException when the method is called, not later on
    // subscription.
    items.getClass();
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      return __insertAdapterOfOrderAvailLightingLocal.insertAndReturnIdsList(_connection, items);
    });
  }
}
