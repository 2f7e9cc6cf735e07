/*
 * Stores and reads SensorStateLocal records in sensor_state_table, using a RoomDatabase kept for
 * the object's life. saveSensorStateLocalList writes a whole list in one transaction through a
 * shared insert adapter. getListSensorStateLocal reads every row back on a read-only connection.
 * Both return RxJava Singles from RxRoom.createSingle. The six columns are written and read in the
 * same order: deviceEUI, child, trait, value, groupID, timeStamp.
 */
package vn.briveren.ONEHome.data.local.db;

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

import vn.briveren.ONEHome.data.local.model.SensorStateLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SensorStateDao_Impl implements SensorStateDao {
  private final RoomDatabase __db;

  // A single adapter is built once in the constructor and reused for every list save.
  private final EntityInsertAdapter<SensorStateLocal> __insertAdapterOfSensorStateLocal;

  public SensorStateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSensorStateLocal = new EntityInsertAdapter<SensorStateLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row colliding on a key or unique constraint replaces the stored one
        // instead of making the save fail. The ids returned for inserts are SQLite row ids.
        return "INSERT OR REPLACE INTO `sensor_state_table` (`deviceEUI`,`child`,`trait`,`value`,`groupID`,`timeStamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SensorStateLocal entity) {
        // All five text fields may be null and are then bound as SQL NULL. Only timeStamp is a
        // primitive long and is always bound as a number.
        if (entity.getDeviceEUI() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceEUI());
        }
        if (entity.getChild() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChild());
        }
        if (entity.getTrait() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTrait());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getValue());
        }
        if (entity.getGroupID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getGroupID());
        }
        // Placeholder 6 must stay timeStamp so that it lines up with the last column in
        // createQuery.
        statement.bindLong(6, entity.getTimeStamp());
      }
    };
  }

  @Override
  @NonNull
  public Single<List<Long>> saveSensorStateLocalList(
      @NonNull final List<SensorStateLocal> sensorStateLocalList) {
    // Inserts each element in list order inside one transaction. The emitted list holds one row id
    // per element, in the same order.
    return RxRoom.createSingle(__db, false, true, _connection -> __insertAdapterOfSensorStateLocal.insertAndReturnIdsList(_connection, sensorStateLocalList));
  }

  @Override
  @NonNull
  public Single<List<SensorStateLocal>> getListSensorStateLocal() {
    // With no WHERE or ORDER BY clause, every stored state comes back, in whatever order SQLite
    // returns the rows.
    final String _sql = "SELECT * FROM SENSOR_STATE_TABLE";
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up by name once, before the loop. A missing column throws before any
        // row is read.
        final int _columnIndexOfDeviceEUI = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceEUI");
        final int _columnIndexOfChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _columnIndexOfTrait = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trait");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfGroupID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupID");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        // The result is an empty list, not null, when the table has no rows.
        final List<SensorStateLocal> _result = new ArrayList<SensorStateLocal>();
        while (_stmt.step()) {
          final SensorStateLocal _item;
          final String _tmpDeviceEUI;
          if (_stmt.isNull(_columnIndexOfDeviceEUI)) {
            _tmpDeviceEUI = null;
          } else {
            _tmpDeviceEUI = _stmt.getText(_columnIndexOfDeviceEUI);
          }
          final String _tmpChild;
          if (_stmt.isNull(_columnIndexOfChild)) {
            _tmpChild = null;
          } else {
            _tmpChild = _stmt.getText(_columnIndexOfChild);
          }
          final String _tmpTrait;
          if (_stmt.isNull(_columnIndexOfTrait)) {
            _tmpTrait = null;
          } else {
            _tmpTrait = _stmt.getText(_columnIndexOfTrait);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final String _tmpGroupID;
          if (_stmt.isNull(_columnIndexOfGroupID)) {
            _tmpGroupID = null;
          } else {
            _tmpGroupID = _stmt.getText(_columnIndexOfGroupID);
          }
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          // The constructor argument order must match the column order used in the insert.
          _item = new SensorStateLocal(_tmpDeviceEUI,_tmpChild,_tmpTrait,_tmpValue,_tmpGroupID,_tmpTimeStamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if a read throws partway through the
        // rows.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps directly to a string or long, so no type
    // converters are needed.
    return Collections.emptyList();
  }
}
