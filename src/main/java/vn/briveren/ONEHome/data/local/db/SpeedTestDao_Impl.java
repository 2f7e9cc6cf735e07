/*
 * Stores and reads speed test records in the speed_test_table SQLite table through Room, and hands
 * each operation back as an RxJava Single or Completable. All writes go through one insert adapter
 * built in the constructor. Its INSERT OR REPLACE statement binds seven entity fields by position,
 * and the two queries map the same seven columns back into SpeedTestLocal objects. Each delete and
 * insert runs as a write inside a transaction, while the two queries run read-only without one.
 * Null arguments and null fields are bound as SQL NULL rather than skipped.
 */
package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import vn.briveren.ONEHome.data.local.model.SpeedTestLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpeedTestDao_Impl implements SpeedTestDao {
  // Database that the Rx helpers open connections on; every operation below shares it.
  private final RoomDatabase __db;

  // Built once and reused by both save methods, so the column order in its SQL and the bind
  // indexes 1 to 7 must stay in step when a column is added or moved.
  private final EntityInsertAdapter<SpeedTestLocal> __insertAdapterOfSpeedTestLocal;

  public SpeedTestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSpeedTestLocal = new EntityInsertAdapter<SpeedTestLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a key or unique column is removed and the
        // new one written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `speed_test_table` (`id`,`serialNumber`,`upload`,`download`,`lastTimeTest`,`latency`,`sponsor`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SpeedTestLocal entity) {
        // Each nullable getter is checked before binding because the typed bind calls take
        // primitives; unboxing a null would throw, so NULL is bound in its place.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSerialNumber());
        }
        if (entity.getUpload() == null) {
          statement.bindNull(3);
        } else {
          // Float values widen to double for storage and are narrowed back on read, so a value
          // such as 12.5 comes back unchanged.
          statement.bindDouble(3, entity.getUpload());
        }
        if (entity.getDownload() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getDownload());
        }
        if (entity.getLastTimeTest() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLastTimeTest());
        }
        if (entity.getLatency() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLatency());
        }
        if (entity.getSponsor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSponsor());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps directly to a number or to text.
    return Collections.emptyList();
  }

  @Override
  public Single<Integer> deleteAllSpeedTest() {
    // The flags mark this as a write that runs inside a transaction.
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM SPEED_TEST_TABLE";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // Counts the rows removed by the statement just run: with five stored records the Single
        // emits 5, and on an empty table it emits 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable deleteSpeedTestById(final int id) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM SPEED_TEST_TABLE WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        // Unit only signals completion, and the number of deleted rows is not reported, so an
        // unknown id still completes normally.
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Integer> deleteSpeedTestBySerialNumber(final String serial) {
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM SPEED_TEST_TABLE WHERE serialNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null serial binds NULL, and serialNumber = NULL is never true in SQL, so nothing is
        // deleted and 0 is emitted.
        if (serial == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serial);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<SpeedTestLocal> getSpeedTest(final String serial) {
    // IN with a single placeholder acts as equality, so a null serial matches no row here either.
    final String _sql = "SELECT * FROM SPEED_TEST_TABLE WHERE serialNumber IN (?)";
    // This runs read-only and outside a transaction, unlike the writes above.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (serial == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serial);
        }
        // Column positions are looked up by name once before stepping, so a missing column throws
        // up front rather than partway through a row.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "upload");
        final int _columnIndexOfDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download");
        final int _columnIndexOfLastTimeTest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastTimeTest");
        final int _columnIndexOfLatency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latency");
        final int _columnIndexOfSponsor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sponsor");
        final SpeedTestLocal _result;
        // Only the first matching row is read. Without ORDER BY, which row comes first is not
        // fixed when several rows share the serial.
        if (_stmt.step()) {
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // id is read as a 64-bit long and narrowed to int to fit the entity's Integer field.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          final Float _tmpUpload;
          if (_stmt.isNull(_columnIndexOfUpload)) {
            _tmpUpload = null;
          } else {
            _tmpUpload = (float) (_stmt.getDouble(_columnIndexOfUpload));
          }
          final Float _tmpDownload;
          if (_stmt.isNull(_columnIndexOfDownload)) {
            _tmpDownload = null;
          } else {
            _tmpDownload = (float) (_stmt.getDouble(_columnIndexOfDownload));
          }
          final Long _tmpLastTimeTest;
          if (_stmt.isNull(_columnIndexOfLastTimeTest)) {
            _tmpLastTimeTest = null;
          } else {
            _tmpLastTimeTest = _stmt.getLong(_columnIndexOfLastTimeTest);
          }
          final Float _tmpLatency;
          if (_stmt.isNull(_columnIndexOfLatency)) {
            _tmpLatency = null;
          } else {
            _tmpLatency = (float) (_stmt.getDouble(_columnIndexOfLatency));
          }
          final String _tmpSponsor;
          if (_stmt.isNull(_columnIndexOfSponsor)) {
            _tmpSponsor = null;
          } else {
            _tmpSponsor = _stmt.getText(_columnIndexOfSponsor);
          }
          _result = new SpeedTestLocal(_tmpId,_tmpSerialNumber,_tmpUpload,_tmpDownload,_tmpLastTimeTest,_tmpLatency,_tmpSponsor);
        } else {
          // When no row matches, the result is null rather than an empty entity.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<SpeedTestLocal>> getSpeedTestListLocal(final String serial) {
    // Rows come back with the highest id first; a serial with no records yields an empty list, not
    // null.
    final String _sql = "SELECT * FROM SPEED_TEST_TABLE WHERE serialNumber = (?) ORDER BY id DESC";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (serial == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serial);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "upload");
        final int _columnIndexOfDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download");
        final int _columnIndexOfLastTimeTest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastTimeTest");
        final int _columnIndexOfLatency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latency");
        final int _columnIndexOfSponsor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sponsor");
        final List<SpeedTestLocal> _result = new ArrayList<SpeedTestLocal>();
        // Each step advances one row and builds a new entity, using the same null checks as the
        // single-row query.
        while (_stmt.step()) {
          final SpeedTestLocal _item;
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          final Float _tmpUpload;
          if (_stmt.isNull(_columnIndexOfUpload)) {
            _tmpUpload = null;
          } else {
            _tmpUpload = (float) (_stmt.getDouble(_columnIndexOfUpload));
          }
          final Float _tmpDownload;
          if (_stmt.isNull(_columnIndexOfDownload)) {
            _tmpDownload = null;
          } else {
            _tmpDownload = (float) (_stmt.getDouble(_columnIndexOfDownload));
          }
          final Long _tmpLastTimeTest;
          if (_stmt.isNull(_columnIndexOfLastTimeTest)) {
            _tmpLastTimeTest = null;
          } else {
            _tmpLastTimeTest = _stmt.getLong(_columnIndexOfLastTimeTest);
          }
          final Float _tmpLatency;
          if (_stmt.isNull(_columnIndexOfLatency)) {
            _tmpLatency = null;
          } else {
            _tmpLatency = (float) (_stmt.getDouble(_columnIndexOfLatency));
          }
          final String _tmpSponsor;
          if (_stmt.isNull(_columnIndexOfSponsor)) {
            _tmpSponsor = null;
          } else {
            _tmpSponsor = _stmt.getText(_columnIndexOfSponsor);
          }
          _item = new SpeedTestLocal(_tmpId,_tmpSerialNumber,_tmpUpload,_tmpDownload,_tmpLastTimeTest,_tmpLatency,_tmpSponsor);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<Long>> saveSpeedTestListLocal(final ArrayList<SpeedTestLocal> speedTestLocalList) {
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      // Returns one row id per entity in list order, so three records yield three ids; all of the
      // inserts share one transaction.
      return __insertAdapterOfSpeedTestLocal.insertAndReturnIdsList(_connection, speedTestLocalList);
    });
  }

  @Override
  public Single<Long> saveSpeedTestLocal(final SpeedTestLocal speedTestLocal) {
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      // Emits the SQLite row id of the row just written.
      return __insertAdapterOfSpeedTestLocal.insertAndReturnId(_connection, speedTestLocal);
    });
  }
}
