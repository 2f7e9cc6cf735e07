/*
 * Reads and writes rows of key_room_ir_control_table through a Room database, and hands back each
 * operation as an RxJava Single that runs only when subscribed. The insert adapter built in the
 * constructor turns one KeyRoomIrControlLocal into the five parameters of an INSERT OR REPLACE,
 * and saveKeyRoomIrControl pushes a whole list through it. Both query methods share one
 * row-reading loop: they look up each column by name, read nullable columns behind a null check,
 * and build one entity per row.
 */
package vn.briveren.ONEHome.data.local.db.ir;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.briveren.ONEHome.data.local.model.ir.KeyRoomIrControlLocal;

@SuppressWarnings("unchecked")
public final class KeyRoomIRControlDao_Impl implements KeyRoomIRControlDao {
  /**
   * The database that both queries and the save run against, passed into every RxRoom.createSingle
   * call.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every save call, so the insert SQL and binding
   * rules live in one place.
   */
  private final EntityInsertAdapter<KeyRoomIrControlLocal> __insertAdapterOfKeyRoomIrControlLocal;

  public KeyRoomIRControlDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfKeyRoomIrControlLocal = new EntityInsertAdapter<KeyRoomIrControlLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a primary key or unique
        // constraint replaces that row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `key_room_ir_control_table` (`deviceId`,`key`,`id`,`name`,`code`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final KeyRoomIrControlLocal entity) {
        // Parameter indexes start at 1 and follow the column order in the query: deviceId 1, key
        // 2, id 3, name 4, code 5. deviceId is a primitive long and is bound with no null check.
        // The other four fields are nullable and bind SQL NULL when absent.
        statement.bindLong(1, entity.getDeviceId());
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKey());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCode());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps straight to a long or text value, so no type
    // converter is needed.
    return Collections.emptyList();
  }

  @Override
  public Single<List<KeyRoomIrControlLocal>> getListKeyRoomIrControlLocal() {
    // There is no WHERE or ORDER BY, so every row comes back in whatever order SQLite yields. The
    // upper-case table name still matches because SQLite table names are case-insensitive.
    final String _sql = "SELECT * FROM KEY_ROOM_IR_CONTROL_TABLE";
    // The two flags make the read read-only and keep it out of a transaction.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each column index is looked up by name once, before the loop, so every row reads from
        // fixed positions. getColumnIndexOrThrow fails at once if a column is missing from the
        // result.
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final List<KeyRoomIrControlLocal> _result = new ArrayList<KeyRoomIrControlLocal>();
        // step() moves to the next row and returns false after the last one, so an empty table
        // yields an empty list rather than an error.
        while (_stmt.step()) {
          final long _item_deviceId;
          _item_deviceId = _stmt.getLong(_columnIndexOfDeviceId);
          final String _item_key;
          // Each nullable column is checked with isNull before it is read, so a SQL NULL becomes a
          // Java null instead of a default value such as 0.
          if (_stmt.isNull(_columnIndexOfKey)) {
            _item_key = null;
          } else {
            _item_key = _stmt.getText(_columnIndexOfKey);
          }
          final Long _item_id;
          if (_stmt.isNull(_columnIndexOfId)) {
            _item_id = null;
          } else {
            _item_id = _stmt.getLong(_columnIndexOfId);
          }
          final String _item_name;
          if (_stmt.isNull(_columnIndexOfName)) {
            _item_name = null;
          } else {
            _item_name = _stmt.getText(_columnIndexOfName);
          }
          final String _item_code;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _item_code = null;
          } else {
            _item_code = _stmt.getText(_columnIndexOfCode);
          }
          _result.add(new KeyRoomIrControlLocal(_item_deviceId,_item_key,_item_id,_item_name,_item_code));
        }
        return _result;
      } finally {
        // Closing in finally releases the statement whether mapping finishes or throws partway
        // through.
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<KeyRoomIrControlLocal>> getListKeyRoomIrControlLocalById(final long deviceId) {
    // IN with a single placeholder acts like deviceId = ?. For example, passing 7 returns only
    // rows whose deviceId is 7.
    final String _sql = "SELECT * FROM KEY_ROOM_IR_CONTROL_TABLE WHERE deviceId IN (?)";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument must be bound to the only placeholder before the first step() for the
        // filter to apply.
        _stmt.bindLong(_argIndex, deviceId);
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final List<KeyRoomIrControlLocal> _result = new ArrayList<KeyRoomIrControlLocal>();
        while (_stmt.step()) {
          final long _item_deviceId;
          _item_deviceId = _stmt.getLong(_columnIndexOfDeviceId);
          final String _item_key;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _item_key = null;
          } else {
            _item_key = _stmt.getText(_columnIndexOfKey);
          }
          final Long _item_id;
          if (_stmt.isNull(_columnIndexOfId)) {
            _item_id = null;
          } else {
            _item_id = _stmt.getLong(_columnIndexOfId);
          }
          final String _item_name;
          if (_stmt.isNull(_columnIndexOfName)) {
            _item_name = null;
          } else {
            _item_name = _stmt.getText(_columnIndexOfName);
          }
          final String _item_code;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _item_code = null;
          } else {
            _item_code = _stmt.getText(_columnIndexOfCode);
          }
          _result.add(new KeyRoomIrControlLocal(_item_deviceId,_item_key,_item_id,_item_name,_item_code));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<Long>> saveKeyRoomIrControl(final ArrayList<KeyRoomIrControlLocal> irControlLocal) {
    if (irControlLocal == null) throw new NullPointerException();
    // Unlike the reads, this runs as a write inside a transaction, so the inserts for the whole
    // list commit together.
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      // insertAndReturnIdsList inserts each entity in list order and returns one row id per
      // entity, in the same order. An empty list inserts nothing and gives an empty result.
      return __insertAdapterOfKeyRoomIrControlLocal.insertAndReturnIdsList(_connection, irControlLocal);
    });
  }
}
