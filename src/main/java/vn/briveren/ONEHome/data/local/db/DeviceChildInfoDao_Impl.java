/*
 * Keeps per-child trait name and value pairs in device_child_info_table and serves them through
 * Room. Writes use a shared INSERT OR REPLACE adapter; writes and deletes run inside transactions.
 * Deletes either clear the table or remove every row for a set of device uids. Reads return the
 * whole table, the rows of one device, or the rows of chosen devices in one home, found by joining
 * to device_child_table and iot_device_table. Methods taking a list size their SQL placeholders
 * when called, while the queries run only when the returned Single is subscribed; the one blocking
 * read runs at once.
 */
package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal;

public final class DeviceChildInfoDao_Impl implements DeviceChildInfoDao {
  /**
   * Database that every Single and the blocking read open their connection from.
   */
  private final RoomDatabase __db;

  /**
   * Shared by the only insert method. REPLACE removes any row clashing on a uniqueness constraint
   * before writing the new values, so calling it again with the same key updates the trait value.
   */
  private final EntityInsertAdapter<DeviceChildInfoLocal> __insertAdapterOfDeviceChildInfoLocal;

  public DeviceChildInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDeviceChildInfoLocal = new EntityInsertAdapter<DeviceChildInfoLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `device_child_info_table` (`deviceUid`,`child`,`traitName`,`traitValue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceChildInfoLocal entity) {
        // Binding follows the column list: deviceUid 1, child 2, traitName 3, traitValue 4. child
        // is a primitive int and is always bound; the text fields bind NULL when absent.
        if (entity.getDeviceUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceUid());
        }
        statement.bindLong(2, entity.getChild());
        if (entity.getTraitName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTraitName());
        }
        if (entity.getTraitValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTraitValue());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column binds as plain text or integer, so no converter classes are
    // required.
    return Collections.emptyList();
  }

  @Override
  public Single<Integer> deleteChileInfoLocal() {
    // Clears the whole table in a transaction and emits the number of rows removed, 0 if it was
    // already empty.
    return RxRoom.createSingle(__db, false, true,(_connection) -> {
      final String _sql = "DELETE FROM device_child_info_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Integer> deleteDeviceChildInfoLocal(final List<String> deviceUid) {
    // The SQL is built at call time with one placeholder per uid, so three uids give IN (?,?,?). A
    // null list throws on size() here, before any Single exists.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM device_child_info_table WHERE deviceUid in (");
    StringUtil.appendPlaceholders(_stringBuilder, deviceUid.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count is fixed when the method is called, so the list must keep the same
    // size until the Single runs, or the bound arguments will not line up with the SQL.
    return RxRoom.createSingle(__db, false, true,(_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Arguments bind from index 1 in iteration order. A null element binds SQL NULL, which no
        // row matches under IN.
        int _argIndex = 1;
        for (String _item : deviceUid) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // Emits the count of rows deleted, 0 when no listed uid has rows.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<DeviceChildInfoLocal>> getDeviceChildInfoByDeviceId(final String deviceUid) {
    return RxRoom.createSingle(__db, true, false,(_connection) -> {
      // The parentheses around the single placeholder do not change the equality test.
      final String _sql = "SELECT * FROM device_child_info_table WHERE deviceUid = (?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null uid binds NULL, and NULL = NULL is never true in SQL, so that call emits an empty
        // list.
        if (deviceUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceUid);
        }
        // Indices are looked up by name once; a column missing from the table throws before any
        // row is read.
        final int _columnIndexOfDeviceUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceUid");
        final int _columnIndexOfChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _columnIndexOfTraitName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traitName");
        final int _columnIndexOfTraitValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traitValue");
        final List<DeviceChildInfoLocal> _result = new ArrayList<DeviceChildInfoLocal>();
        while (_stmt.step()) {
          final DeviceChildInfoLocal _item;
          final String _tmpDeviceUid;
          if (_stmt.isNull(_columnIndexOfDeviceUid)) {
            _tmpDeviceUid = null;
          } else {
            _tmpDeviceUid = _stmt.getText(_columnIndexOfDeviceUid);
          }
          final int _tmpChild;
          // The stored long is narrowed to int, so values beyond int range would wrap.
          _tmpChild = (int) (_stmt.getLong(_columnIndexOfChild));
          final String _tmpTraitName;
          if (_stmt.isNull(_columnIndexOfTraitName)) {
            _tmpTraitName = null;
          } else {
            _tmpTraitName = _stmt.getText(_columnIndexOfTraitName);
          }
          final String _tmpTraitValue;
          if (_stmt.isNull(_columnIndexOfTraitValue)) {
            _tmpTraitValue = null;
          } else {
            _tmpTraitValue = _stmt.getText(_columnIndexOfTraitValue);
          }
          _item = new DeviceChildInfoLocal(_tmpDeviceUid,_tmpChild,_tmpTraitName,_tmpTraitValue);
          _result.add(_item);
        }
        // One DeviceChildInfoLocal per matching row, or an empty list when the device has none.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<DeviceChildInfoLocal>> getDeviceChildInfoByHomeId(final long homeId,
      final ArrayList<String> uid) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The inner joins keep only info rows whose deviceUid and child pair exists in
    // device_child_table and whose device exists in iot_device_table. Rows are then limited to one
    // home and to the listed uids.
    _stringBuilder.append("SELECT device_child_info_table.deviceUid, device_child_info_table.child, device_child_info_table.traitName, device_child_info_table.traitValue FROM device_child_info_table INNER JOIN device_child_table ON device_child_table.deviceUid =  device_child_info_table.deviceUid AND device_child_table.child =  device_child_info_table.child INNER JOIN iot_device_table ON iot_device_table.uid = device_child_table.deviceUid WHERE iot_device_table.homeId LIKE (");
    // The home id takes placeholder 1 and the uid placeholders follow it, so two uids produce LIKE
    // (?) AND iot_device_table.uid IN (?,?).
    _stringBuilder.append("?");
    _stringBuilder.append(") AND  iot_device_table.uid IN (");
    // Like the delete above, the uid count is fixed here at call time, so the list must not change
    // size before the Single runs; a null list throws on size().
    StringUtil.appendPlaceholders(_stringBuilder, uid.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return RxRoom.createSingle(__db, true, false,(_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Index 1 holds the home id; the loop then restarts at 2 so the uids fill the IN list in
        // iteration order, e.g. the second uid lands at index 3.
        _stmt.bindLong(_argIndex, homeId);
        _argIndex = 2;
        for (String _item : uid) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final List<DeviceChildInfoLocal> _result = new ArrayList<DeviceChildInfoLocal>();
        while (_stmt.step()) {
          final DeviceChildInfoLocal _item_1;
          final String _tmpDeviceUid;
          // The query names its columns explicitly, so their order is known and they are read at
          // fixed positions 0 to 3 instead of being looked up by name.
          if (_stmt.isNull(0)) {
            _tmpDeviceUid = null;
          } else {
            _tmpDeviceUid = _stmt.getText(0);
          }
          final int _tmpChild;
          // Position 1 is child, narrowed from long to int like the other reads.
          _tmpChild = (int) (_stmt.getLong(1));
          final String _tmpTraitName;
          if (_stmt.isNull(2)) {
            _tmpTraitName = null;
          } else {
            _tmpTraitName = _stmt.getText(2);
          }
          final String _tmpTraitValue;
          if (_stmt.isNull(3)) {
            _tmpTraitValue = null;
          } else {
            _tmpTraitValue = _stmt.getText(3);
          }
          _item_1 = new DeviceChildInfoLocal(_tmpDeviceUid,_tmpChild,_tmpTraitName,_tmpTraitValue);
          _result.add(_item_1);
        }
        // Emits an empty list when no row passes both joins and both filters.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<DeviceChildInfoLocal>> getListDeviceChildInfo() {
    // Returns the whole table, read-only and deferred until the Single is subscribed.
    return RxRoom.createSingle(__db, true, false,(_connection) -> {
      final String _sql = "SELECT * FROM device_child_info_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfDeviceUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceUid");
        final int _columnIndexOfChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _columnIndexOfTraitName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traitName");
        final int _columnIndexOfTraitValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traitValue");
        final List<DeviceChildInfoLocal> _result = new ArrayList<DeviceChildInfoLocal>();
        while (_stmt.step()) {
          final DeviceChildInfoLocal _item;
          final String _tmpDeviceUid;
          if (_stmt.isNull(_columnIndexOfDeviceUid)) {
            _tmpDeviceUid = null;
          } else {
            _tmpDeviceUid = _stmt.getText(_columnIndexOfDeviceUid);
          }
          final int _tmpChild;
          _tmpChild = (int) (_stmt.getLong(_columnIndexOfChild));
          final String _tmpTraitName;
          if (_stmt.isNull(_columnIndexOfTraitName)) {
            _tmpTraitName = null;
          } else {
            _tmpTraitName = _stmt.getText(_columnIndexOfTraitName);
          }
          final String _tmpTraitValue;
          if (_stmt.isNull(_columnIndexOfTraitValue)) {
            _tmpTraitValue = null;
          } else {
            _tmpTraitValue = _stmt.getText(_columnIndexOfTraitValue);
          }
          _item = new DeviceChildInfoLocal(_tmpDeviceUid,_tmpChild,_tmpTraitName,_tmpTraitValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DeviceChildInfoLocal> getListDeviceChildInfoDataBase() {
    // Same query and mapping as getListDeviceChildInfo, but it runs at once on the calling thread
    // and returns the list directly.
    return DBUtil.performBlocking(__db, true, false,(_connection) -> {
      final String _sql = "SELECT * FROM device_child_info_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfDeviceUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceUid");
        final int _columnIndexOfChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _columnIndexOfTraitName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traitName");
        final int _columnIndexOfTraitValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traitValue");
        final List<DeviceChildInfoLocal> _result = new ArrayList<DeviceChildInfoLocal>();
        while (_stmt.step()) {
          final DeviceChildInfoLocal _item;
          final String _tmpDeviceUid;
          if (_stmt.isNull(_columnIndexOfDeviceUid)) {
            _tmpDeviceUid = null;
          } else {
            _tmpDeviceUid = _stmt.getText(_columnIndexOfDeviceUid);
          }
          final int _tmpChild;
          _tmpChild = (int) (_stmt.getLong(_columnIndexOfChild));
          final String _tmpTraitName;
          if (_stmt.isNull(_columnIndexOfTraitName)) {
            _tmpTraitName = null;
          } else {
            _tmpTraitName = _stmt.getText(_columnIndexOfTraitName);
          }
          final String _tmpTraitValue;
          if (_stmt.isNull(_columnIndexOfTraitValue)) {
            _tmpTraitValue = null;
          } else {
            _tmpTraitValue = _stmt.getText(_columnIndexOfTraitValue);
          }
          _item = new DeviceChildInfoLocal(_tmpDeviceUid,_tmpChild,_tmpTraitName,_tmpTraitValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<Long>> insertOrUpdateDevicesChildInfoTable(
      final ArrayList<DeviceChildInfoLocal> arrayList) {
    // Throws at call time on a null list, before the Single is created.
    java.util.Objects.requireNonNull(arrayList);
    return RxRoom.createSingle(__db, false, true,(_connection) -> {
      // Writes every element in one transaction and emits one row id per element, in list order.
      return __insertAdapterOfDeviceChildInfoLocal.insertAndReturnIdsList(_connection, arrayList);
    });
  }
}
