/*
 * Saves and loads device control settings rows in the hav_control_table SQLite table through Room.
 * Each operation is exposed as an RxJava Single built with RxRoom. Writes go through one insert
 * adapter, which turns each HavIrControlLocal into a 20-column INSERT OR REPLACE with its fields
 * bound in column order. The two reads run SELECT queries and rebuild entities column by column
 * with the reverse mappings. Nullable Booleans travel as 1, 0 or NULL, the Float as a double and
 * Integers as longs, so the write and read mappings must stay mirrored for a row to come back
 * unchanged.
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

import vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal;

/**
 * Both fields are final and set only in the constructor, so an instance carries no state that
 * changes between calls; every method works through the shared database handle.
 */
public final class HavIrControlDao_Impl implements HavIrControlDao {
  /**
   * Database each Single is created against; RxRoom uses it to supply the connection handed to
   * every lambda below.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every saveHavIrControl call; it owns both the SQL
   * text and the mapping from entity fields to statement parameters.
   */
  private final EntityInsertAdapter<HavIrControlLocal> __insertAdapterOfHavIrControlLocal;

  public HavIrControlDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs createQuery with bind: the order of the column list in the SQL fixes which
    // parameter index each field must use in bind, so adding or moving a column means changing
    // both in step.
    this.__insertAdapterOfHavIrControlLocal = new EntityInsertAdapter<HavIrControlLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE makes a row that collides on a unique or primary-key constraint delete
        // the old row before the new one goes in, so a colliding save overwrites the stored
        // settings wholesale instead of failing; the twenty placeholders line up one-to-one with
        // the twenty listed columns.
        return "INSERT OR REPLACE INTO `hav_control_table` (`deviceId`,`vendor`,`model`,`power`,`celsius`,`temp`,`fanSpeed`,`swingV`,`swingH`,`quiet`,`turbo`,`econo`,`light`,`filter`,`clean`,`beep`,`mode`,`sleep`,`clock`,`iFeel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indexes are 1-based and follow the column list in createQuery, from deviceId at
      // 1 to iFeel at 20. Each nullable field binds SQL NULL when absent, so the column holds NULL
      // rather than a guessed default.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HavIrControlLocal entity) {
        // deviceId is the only field bound with no null branch, so it always receives a numeric
        // value.
        statement.bindLong(1, entity.getDeviceId());
        if (entity.getVendor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVendor());
        }
        if (entity.getModel() == null) {
          statement.bindNull(3);
        } else {
          // model is an Integer widened to long for binding; the read paths narrow it back with an
          // int cast, which returns the same number for any value written here.
          statement.bindLong(3, entity.getModel());
        }
        // A nullable Boolean becomes 1 for true, 0 for false, or stays null: Boolean.FALSE binds
        // 0, while a null power binds SQL NULL, which the readers turn back into null rather than
        // false. The same three-way scheme repeats for every Boolean column below.
        final Integer _tmp = entity.getPower() == null ? null : (entity.getPower() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Integer _tmp_1 = entity.getCelsius() == null ? null : (entity.getCelsius() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getTemp() == null) {
          statement.bindNull(6);
        } else {
          // temp is a Float widened to double; float-to-double widening is exact, so reading with
          // getDouble and casting back to float returns the same value, for example 24.5f comes
          // back as 24.5f.
          statement.bindDouble(6, entity.getTemp());
        }
        if (entity.getFanSpeed() == null) {
          statement.bindNull(7);
        } else {
          // String fields such as fanSpeed, swingV, swingH and mode are bound as text exactly as
          // held.
          statement.bindText(7, entity.getFanSpeed());
        }
        if (entity.getSwingV() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSwingV());
        }
        if (entity.getSwingH() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSwingH());
        }
        final Integer _tmp_2 = entity.getQuiet() == null ? null : (entity.getQuiet() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3 = entity.getTurbo() == null ? null : (entity.getTurbo() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4 = entity.getEcono() == null ? null : (entity.getEcono() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5 = entity.getLight() == null ? null : (entity.getLight() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6 = entity.getFilter() == null ? null : (entity.getFilter() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_6);
        }
        final Integer _tmp_7 = entity.getClean() == null ? null : (entity.getClean() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_7);
        }
        final Integer _tmp_8 = entity.getBeep() == null ? null : (entity.getBeep() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_8);
        }
        if (entity.getMode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getMode());
        }
        if (entity.getSleep() == null) {
          statement.bindNull(18);
        } else {
          // sleep and clock follow the same Integer-to-long scheme as model.
          statement.bindLong(18, entity.getSleep());
        }
        if (entity.getClock() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getClock());
        }
        // iFeel takes the last placeholder, 20; a field added after it would need a new column
        // name, a new placeholder and index 21 here.
        final Integer _tmp_9 = entity.getIFeel() == null ? null : (entity.getIFeel() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_9);
        }
      }
    };
  }

  /**
   * Returns an empty list because every field maps straight onto long, double, text or NULL, so no
   * type converter classes are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The flags ask RxRoom for a writable connection inside a transaction, so the whole list is
   * written as one unit: if any insert throws, the earlier inserts roll back and the Single emits
   * the error. The result holds one row id per entity in list order; an empty list yields an empty
   * result.
   */
  @Override
  public Single<List<Long>> saveHavIrControl(final ArrayList<HavIrControlLocal> list) {
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      return __insertAdapterOfHavIrControlLocal.insertAndReturnIdsList(_connection, list);
    });
  }

  /**
   * Runs on a read-only connection without a transaction. With no ORDER BY, rows come back in
   * whatever order SQLite yields them, and an empty table gives an empty list, not null.
   */
  @Override
  public Single<List<HavIrControlLocal>> getListHavIrControlLocal() {
    final String _sql = "SELECT * FROM hav_control_table";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      // The statement is closed in the finally block, so it is released whether mapping completes
      // or a column lookup throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved by name once, before the row loop, so the mapping does not
        // depend on the order SELECT * returns columns; a missing column throws and the Single
        // fails.
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfVendor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power");
        final int _columnIndexOfCelsius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "celsius");
        final int _columnIndexOfTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp");
        final int _columnIndexOfFanSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fanSpeed");
        final int _columnIndexOfSwingV = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swingV");
        final int _columnIndexOfSwingH = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swingH");
        final int _columnIndexOfQuiet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiet");
        final int _columnIndexOfTurbo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turbo");
        final int _columnIndexOfEcono = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "econo");
        final int _columnIndexOfLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light");
        final int _columnIndexOfFilter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filter");
        final int _columnIndexOfClean = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clean");
        final int _columnIndexOfBeep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "beep");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfSleep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleep");
        final int _columnIndexOfClock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
        final int _columnIndexOfIFeel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iFeel");
        final List<HavIrControlLocal> _result = new ArrayList<HavIrControlLocal>();
        // Each step call advances one row and returns false after the last, which ends the loop;
        // each row becomes one new entity appended to the list.
        while (_stmt.step()) {
          final HavIrControlLocal _item;
          final long _tmpDeviceId;
          // deviceId is read with no isNull check, matching the write side, which always binds it.
          _tmpDeviceId = _stmt.getLong(_columnIndexOfDeviceId);
          final String _tmpVendor;
          if (_stmt.isNull(_columnIndexOfVendor)) {
            _tmpVendor = null;
          } else {
            _tmpVendor = _stmt.getText(_columnIndexOfVendor);
          }
          final Integer _tmpModel;
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null;
          } else {
            // The stored long is narrowed to int; values written from an Integer fit, so they come
            // back unchanged.
            _tmpModel = (int) (_stmt.getLong(_columnIndexOfModel));
          }
          final Boolean _tmpPower;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfPower)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfPower));
          }
          // Any nonzero stored value reads as true, so 1 gives true and 0 gives false, and a value
          // such as 5 written by other SQL would also read as true; NULL stays null. Every Boolean
          // column below is decoded the same way.
          _tmpPower = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpCelsius;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfCelsius)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCelsius));
          }
          _tmpCelsius = _tmp_1 == null ? null : _tmp_1 != 0;
          final Float _tmpTemp;
          if (_stmt.isNull(_columnIndexOfTemp)) {
            _tmpTemp = null;
          } else {
            // Reverses the float-to-double widening done in bind, giving back the exact Float that
            // was saved.
            _tmpTemp = (float) (_stmt.getDouble(_columnIndexOfTemp));
          }
          final String _tmpFanSpeed;
          if (_stmt.isNull(_columnIndexOfFanSpeed)) {
            _tmpFanSpeed = null;
          } else {
            _tmpFanSpeed = _stmt.getText(_columnIndexOfFanSpeed);
          }
          final String _tmpSwingV;
          if (_stmt.isNull(_columnIndexOfSwingV)) {
            _tmpSwingV = null;
          } else {
            _tmpSwingV = _stmt.getText(_columnIndexOfSwingV);
          }
          final String _tmpSwingH;
          if (_stmt.isNull(_columnIndexOfSwingH)) {
            _tmpSwingH = null;
          } else {
            _tmpSwingH = _stmt.getText(_columnIndexOfSwingH);
          }
          final Boolean _tmpQuiet;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfQuiet)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfQuiet));
          }
          _tmpQuiet = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpTurbo;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfTurbo)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfTurbo));
          }
          _tmpTurbo = _tmp_3 == null ? null : _tmp_3 != 0;
          final Boolean _tmpEcono;
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfEcono)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEcono));
          }
          _tmpEcono = _tmp_4 == null ? null : _tmp_4 != 0;
          final Boolean _tmpLight;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfLight)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLight));
          }
          _tmpLight = _tmp_5 == null ? null : _tmp_5 != 0;
          final Boolean _tmpFilter;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfFilter)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfFilter));
          }
          _tmpFilter = _tmp_6 == null ? null : _tmp_6 != 0;
          final Boolean _tmpClean;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfClean)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfClean));
          }
          _tmpClean = _tmp_7 == null ? null : _tmp_7 != 0;
          final Boolean _tmpBeep;
          final Integer _tmp_8;
          if (_stmt.isNull(_columnIndexOfBeep)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfBeep));
          }
          _tmpBeep = _tmp_8 == null ? null : _tmp_8 != 0;
          final String _tmpMode;
          if (_stmt.isNull(_columnIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = _stmt.getText(_columnIndexOfMode);
          }
          final Integer _tmpSleep;
          if (_stmt.isNull(_columnIndexOfSleep)) {
            _tmpSleep = null;
          } else {
            _tmpSleep = (int) (_stmt.getLong(_columnIndexOfSleep));
          }
          final Integer _tmpClock;
          if (_stmt.isNull(_columnIndexOfClock)) {
            _tmpClock = null;
          } else {
            _tmpClock = (int) (_stmt.getLong(_columnIndexOfClock));
          }
          final Boolean _tmpIFeel;
          final Integer _tmp_9;
          if (_stmt.isNull(_columnIndexOfIFeel)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIFeel));
          }
          _tmpIFeel = _tmp_9 == null ? null : _tmp_9 != 0;
          // Arguments are passed positionally in table column order. Many neighbours share a type
          // (runs of Booleans and Strings), so a reordering of HavIrControlLocal's constructor
          // parameters would still compile but put values into the wrong fields.
          _item = new HavIrControlLocal(_tmpDeviceId,_tmpVendor,_tmpModel,_tmpPower,_tmpCelsius,_tmpTemp,_tmpFanSpeed,_tmpSwingV,_tmpSwingH,_tmpQuiet,_tmpTurbo,_tmpEcono,_tmpLight,_tmpFilter,_tmpClean,_tmpBeep,_tmpMode,_tmpSleep,_tmpClock,_tmpIFeel);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Uses the same connection flags and column mapping as getListHavIrControlLocal, but binds one
   * id and builds at most one entity.
   */
  @Override
  public Single<HavIrControlLocal> getHavIrControlLocalById(final long deviceIds) {
    // The upper-case table name still reaches hav_control_table because SQLite matches identifiers
    // regardless of case; IN with one bound value behaves like deviceId = ?, and LIMIT 1 stops
    // after the first match.
    final String _sql = "SELECT * FROM HAV_CONTROL_TABLE WHERE deviceId IN (?) LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Index 1 is the only placeholder, so the one id fills it; the column lookups that follow
        // depend only on the prepared statement's result columns, not on the bound value.
        _stmt.bindLong(_argIndex, deviceIds);
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfVendor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power");
        final int _columnIndexOfCelsius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "celsius");
        final int _columnIndexOfTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp");
        final int _columnIndexOfFanSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fanSpeed");
        final int _columnIndexOfSwingV = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swingV");
        final int _columnIndexOfSwingH = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swingH");
        final int _columnIndexOfQuiet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiet");
        final int _columnIndexOfTurbo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turbo");
        final int _columnIndexOfEcono = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "econo");
        final int _columnIndexOfLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light");
        final int _columnIndexOfFilter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filter");
        final int _columnIndexOfClean = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clean");
        final int _columnIndexOfBeep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "beep");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfSleep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleep");
        final int _columnIndexOfClock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
        final int _columnIndexOfIFeel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iFeel");
        final HavIrControlLocal _result;
        // A single step is enough because LIMIT 1 allows at most one row; false means no row has
        // this id.
        if (_stmt.step()) {
          final long _tmpDeviceId;
          _tmpDeviceId = _stmt.getLong(_columnIndexOfDeviceId);
          final String _tmpVendor;
          if (_stmt.isNull(_columnIndexOfVendor)) {
            _tmpVendor = null;
          } else {
            _tmpVendor = _stmt.getText(_columnIndexOfVendor);
          }
          final Integer _tmpModel;
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = (int) (_stmt.getLong(_columnIndexOfModel));
          }
          final Boolean _tmpPower;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfPower)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfPower));
          }
          _tmpPower = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpCelsius;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfCelsius)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCelsius));
          }
          _tmpCelsius = _tmp_1 == null ? null : _tmp_1 != 0;
          final Float _tmpTemp;
          if (_stmt.isNull(_columnIndexOfTemp)) {
            _tmpTemp = null;
          } else {
            _tmpTemp = (float) (_stmt.getDouble(_columnIndexOfTemp));
          }
          final String _tmpFanSpeed;
          if (_stmt.isNull(_columnIndexOfFanSpeed)) {
            _tmpFanSpeed = null;
          } else {
            _tmpFanSpeed = _stmt.getText(_columnIndexOfFanSpeed);
          }
          final String _tmpSwingV;
          if (_stmt.isNull(_columnIndexOfSwingV)) {
            _tmpSwingV = null;
          } else {
            _tmpSwingV = _stmt.getText(_columnIndexOfSwingV);
          }
          final String _tmpSwingH;
          if (_stmt.isNull(_columnIndexOfSwingH)) {
            _tmpSwingH = null;
          } else {
            _tmpSwingH = _stmt.getText(_columnIndexOfSwingH);
          }
          final Boolean _tmpQuiet;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfQuiet)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfQuiet));
          }
          _tmpQuiet = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpTurbo;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfTurbo)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfTurbo));
          }
          _tmpTurbo = _tmp_3 == null ? null : _tmp_3 != 0;
          final Boolean _tmpEcono;
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfEcono)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEcono));
          }
          _tmpEcono = _tmp_4 == null ? null : _tmp_4 != 0;
          final Boolean _tmpLight;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfLight)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLight));
          }
          _tmpLight = _tmp_5 == null ? null : _tmp_5 != 0;
          final Boolean _tmpFilter;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfFilter)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfFilter));
          }
          _tmpFilter = _tmp_6 == null ? null : _tmp_6 != 0;
          final Boolean _tmpClean;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfClean)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfClean));
          }
          _tmpClean = _tmp_7 == null ? null : _tmp_7 != 0;
          final Boolean _tmpBeep;
          final Integer _tmp_8;
          if (_stmt.isNull(_columnIndexOfBeep)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfBeep));
          }
          _tmpBeep = _tmp_8 == null ? null : _tmp_8 != 0;
          final String _tmpMode;
          if (_stmt.isNull(_columnIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = _stmt.getText(_columnIndexOfMode);
          }
          final Integer _tmpSleep;
          if (_stmt.isNull(_columnIndexOfSleep)) {
            _tmpSleep = null;
          } else {
            _tmpSleep = (int) (_stmt.getLong(_columnIndexOfSleep));
          }
          final Integer _tmpClock;
          if (_stmt.isNull(_columnIndexOfClock)) {
            _tmpClock = null;
          } else {
            _tmpClock = (int) (_stmt.getLong(_columnIndexOfClock));
          }
          final Boolean _tmpIFeel;
          final Integer _tmp_9;
          if (_stmt.isNull(_columnIndexOfIFeel)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIFeel));
          }
          _tmpIFeel = _tmp_9 == null ? null : _tmp_9 != 0;
          _result = new HavIrControlLocal(_tmpDeviceId,_tmpVendor,_tmpModel,_tmpPower,_tmpCelsius,_tmpTemp,_tmpFanSpeed,_tmpSwingV,_tmpSwingH,_tmpQuiet,_tmpTurbo,_tmpEcono,_tmpLight,_tmpFilter,_tmpClean,_tmpBeep,_tmpMode,_tmpSleep,_tmpClock,_tmpIFeel);
        } else {
          // When no row matches, the lambda returns null, and RxRoom decides how the returned
          // Single reports that empty case.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement whether a row was found, none matched, or
        // decoding threw.
        _stmt.close();
      }
    });
  }
}
