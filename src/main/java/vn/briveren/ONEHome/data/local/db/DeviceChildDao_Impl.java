/*
 * Stores and reads the child entries of devices in device_child_table through Room. A single
 * INSERT OR REPLACE adapter, built in the constructor, backs both insert paths: one emits row ids
 * through an RxJava Single, the other runs as a Kotlin suspending call. The same full-table read
 * is offered twice, once deferred in a Single and once blocking the calling thread. Both reads map
 * SQL NULL text columns to null and always read child as an int.
 */
package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import vn.briveren.ONEHome.data.local.model.DeviceChildLocal;

public final class DeviceChildDao_Impl implements DeviceChildDao {
  /**
   * Database shared by every query and insert below.
   */
  private final RoomDatabase __db;

  /**
   * Both insert methods reuse this adapter, so their SQL and binding stay identical. REPLACE
   * deletes any row that clashes on a uniqueness constraint before writing the new one, which lets
   * these inserts act as updates.
   */
  private final EntityInsertAdapter<DeviceChildLocal> __insertAdapterOfDeviceChildLocal;

  public DeviceChildDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDeviceChildLocal = new EntityInsertAdapter<DeviceChildLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `device_child_table` (`deviceUid`,`child`,`childName`,`unicast`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceChildLocal entity) {
        // Binding order matches the column list: deviceUid 1, child 2, childName 3, unicast 4.
        // Only child is primitive, so it is the one field bound without a null check.
        if (entity.getDeviceUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceUid());
        }
        statement.bindLong(2, entity.getChild());
        if (entity.getChildName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChildName());
        }
        if (entity.getUnicast() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUnicast());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column binds as plain text or integer, so no converter
    // classes are required.
    return Collections.emptyList();
  }

  @Override
  public Single<List<DeviceChildLocal>> getListChildDevice() {
    // Read-only and outside a transaction; the query runs only on subscription, and an empty table
    // emits an empty list.
    return RxRoom.createSingle(__db, true, false,(_connection) -> {
      final String _sql = "SELECT * FROM device_child_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are resolved once by name, so a renamed or missing column throws before any row
        // is read.
        final int _columnIndexOfDeviceUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceUid");
        final int _columnIndexOfChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _columnIndexOfChildName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childName");
        final int _columnIndexOfUnicast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unicast");
        final List<DeviceChildLocal> _result = new ArrayList<DeviceChildLocal>();
        while (_stmt.step()) {
          final DeviceChildLocal _item;
          final String _tmpDeviceUid;
          if (_stmt.isNull(_columnIndexOfDeviceUid)) {
            _tmpDeviceUid = null;
          } else {
            _tmpDeviceUid = _stmt.getText(_columnIndexOfDeviceUid);
          }
          final int _tmpChild;
          // Narrowed from the stored long to int; values beyond int range would wrap.
          _tmpChild = (int) (_stmt.getLong(_columnIndexOfChild));
          final String _tmpChildName;
          if (_stmt.isNull(_columnIndexOfChildName)) {
            _tmpChildName = null;
          } else {
            _tmpChildName = _stmt.getText(_columnIndexOfChildName);
          }
          final String _tmpUnicast;
          if (_stmt.isNull(_columnIndexOfUnicast)) {
            _tmpUnicast = null;
          } else {
            _tmpUnicast = _stmt.getText(_columnIndexOfUnicast);
          }
          _item = new DeviceChildLocal(_tmpDeviceUid,_tmpChild,_tmpChildName,_tmpUnicast);
          _result.add(_item);
        }
        // The list holds one DeviceChildLocal per row, in the order SQLite returned the rows.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DeviceChildLocal> getListChildDeviceDataBase() {
    // Same query and mapping as getListChildDevice, but it runs at once on the caller's thread and
    // returns the list directly instead of through a Single.
    return DBUtil.performBlocking(__db, true, false,(_connection) -> {
      final String _sql = "SELECT * FROM device_child_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfDeviceUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceUid");
        final int _columnIndexOfChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _columnIndexOfChildName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childName");
        final int _columnIndexOfUnicast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unicast");
        final List<DeviceChildLocal> _result = new ArrayList<DeviceChildLocal>();
        while (_stmt.step()) {
          final DeviceChildLocal _item;
          final String _tmpDeviceUid;
          if (_stmt.isNull(_columnIndexOfDeviceUid)) {
            _tmpDeviceUid = null;
          } else {
            _tmpDeviceUid = _stmt.getText(_columnIndexOfDeviceUid);
          }
          final int _tmpChild;
          _tmpChild = (int) (_stmt.getLong(_columnIndexOfChild));
          final String _tmpChildName;
          if (_stmt.isNull(_columnIndexOfChildName)) {
            _tmpChildName = null;
          } else {
            _tmpChildName = _stmt.getText(_columnIndexOfChildName);
          }
          final String _tmpUnicast;
          if (_stmt.isNull(_columnIndexOfUnicast)) {
            _tmpUnicast = null;
          } else {
            _tmpUnicast = _stmt.getText(_columnIndexOfUnicast);
          }
          _item = new DeviceChildLocal(_tmpDeviceUid,_tmpChild,_tmpChildName,_tmpUnicast);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<Long>> insertOrUpdateDevicesChildTable(
      final ArrayList<DeviceChildLocal> arrayList) {
    // Fails on a null list at call time, before the Single exists.
    java.util.Objects.requireNonNull(arrayList);
    return RxRoom.createSingle(__db, false, true,(_connection) -> {
      // All elements are written in one transaction, and one row id is emitted per element in list
      // order.
      return __insertAdapterOfDeviceChildLocal.insertAndReturnIdsList(_connection, arrayList);
    });
  }

  /**
   * A Kotlin suspend function seen from Java: the Continuation resumes the caller, and the
   * returned Object is either Unit or the coroutine suspension marker.
   */
  @Override
  public Object insertOrUpdateDevicesChildTableDB(final ArrayList<DeviceChildLocal> arrayList,
      final Continuation<? super Unit> $completion) {
    java.util.Objects.requireNonNull(arrayList);
    return DBUtil.performSuspending(__db, false, true,(_connection) -> {
      // Uses insert rather than insertAndReturnIdsList, so no row ids are collected and Unit only
      // signals completion.
      __insertAdapterOfDeviceChildLocal.insert(_connection, arrayList);
      return Unit.INSTANCE;
    }, $completion);
  }
}
