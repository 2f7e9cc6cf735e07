/*
 * Stores and reads RoomLocal rows in the room_table SQLite table through the RoomDatabase held in
 * __db. Both write methods share one insert adapter, which upserts each RoomLocal in a list. Each
 * delete and query prepares its own statement on a connection passed in by the library helper,
 * binds one parameter, steps it and closes it in a finally block. One-shot reads return RxJava
 * Singles, the two live reads return Kotlin Flows that follow ROOM_TABLE, and the remaining writes
 * suspend through a Continuation. SQLite treats table names without regard to case, so ROOM_TABLE
 * and room_table name the same table.
 */
package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import vn.briveren.ONEHome.data.local.model.RoomLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_Impl implements RoomDao {
  // Database whose connections every query and write in this class runs on.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert methods, so its SQL and bind order are
  // defined in one place.
  private final EntityInsertAdapter<RoomLocal> __insertAdapterOfRoomLocal;

  public RoomDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomLocal = new EntityInsertAdapter<RoomLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key removes the old row and stores
        // the new one instead of failing, so this single statement handles both insert and update.
        // The thirteen placeholders match the listed columns by position, and bind below uses the
        // same order.
        return "INSERT OR REPLACE INTO `room_table` (`id`,`homeId`,`name`,`avatar`,`created`,`updated`,`active`,`createdBy`,`numberOfCamera`,`numberOfDevice`,`ownId`,`updatedBy`,`itemIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Places the entity's fields at positions 1 to 13. id and homeId get no null check. Every
      // other field binds SQL NULL when it is null, and otherwise binds as text or as a long, with
      // Integer values widened to long. For example, an entity with a null name and itemIndex 3
      // gets NULL at position 3 and 3 at position 13.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomLocal entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getHomeId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAvatar());
        }
        if (entity.getCreated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCreated());
        }
        if (entity.getUpdated() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUpdated());
        }
        if (entity.getActive() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getActive());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCreatedBy());
        }
        if (entity.getNumberOfCamera() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNumberOfCamera());
        }
        if (entity.getNumberOfDevice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getNumberOfDevice());
        }
        if (entity.getOwnId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getOwnId());
        }
        if (entity.getUpdatedBy() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getUpdatedBy());
        }
        if (entity.getItemIndex() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getItemIndex());
        }
      }
    };
  }

  // Returns an empty list, so this DAO asks the database for no type converters; each column binds
  // and reads as text or an integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspending delete of the row with the given id, run as a write (read-only false) inside a
  // transaction (true). It resumes with the number of rows removed, which is 0 when no row has
  // that id.
  @Override
  public Object deleteRoomLocal(final long roomId, final Continuation<? super Integer> $completion) {
    // IN with a single placeholder matches the same rows as an equality test on id.
    final String _sql = "DELETE FROM ROOM_TABLE WHERE id IN (?)";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, roomId);
        _stmt.step();
        // Reads SQLite's count of rows changed by the most recent statement on this connection,
        // which is the DELETE that just ran.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in finally frees the statement even when prepare succeeded but step threw.
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every room of one home in a single statement and resumes with how many rows went. The
  // int homeId is widened to long for binding.
  @Override
  public Object deleteRoomLocalByHomeId(final int homeId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM ROOM_TABLE WHERE homeId IN (?)";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // One-shot count of rooms in a home. It runs read-only and outside a transaction, and the Single
  // emits when it is subscribed.
  @Override
  @NonNull
  public Single<Integer> getRoomCount(final long homeId) {
    final String _sql = "SELECT COUNT(*) FROM ROOM_TABLE WHERE homeId IN (?)";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        final Integer _result;
        // COUNT(*) without GROUP BY returns exactly one non-null row, so in practice the first
        // branch runs and a home with no rooms yields 0.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // SQLite returns the count as a 64-bit integer; it is narrowed to int here.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Collects the id of every room in a home, in the order SQLite returns them, since the query has
  // no ORDER BY. A home with no rooms gives an empty list.
  @Override
  @NonNull
  public Single<List<Integer>> getRoomIdListByHomeId(final long homeId) {
    final String _sql = "SELECT id FROM ROOM_TABLE WHERE homeId IN (?)";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        final List<Integer> _result = new ArrayList<Integer>();
        while (_stmt.step()) {
          final Integer _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            // The narrowing cast keeps the low 32 bits, so an id of 2147483648 would come back as
            // -2147483648.
            _item = (int) (_stmt.getLong(0));
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // One-shot read of the full rows for a home, unordered. Each result row becomes a new RoomLocal.
  @Override
  @NonNull
  public Single<List<RoomLocal>> getRoomLocalList(final int homeId) {
    final String _sql = "SELECT * FROM ROOM_TABLE WHERE homeId IN (?)";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        // Column positions are looked up by name once, before the loop. A missing column throws
        // here, so a schema that disagrees with this mapping fails before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfHomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCreatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdBy");
        final int _columnIndexOfNumberOfCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfCamera");
        final int _columnIndexOfNumberOfDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfDevice");
        final int _columnIndexOfOwnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownId");
        final int _columnIndexOfUpdatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedBy");
        final int _columnIndexOfItemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemIndex");
        final List<RoomLocal> _result = new ArrayList<RoomLocal>();
        while (_stmt.step()) {
          final RoomLocal _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpHomeId;
          // homeId is read as a long and narrowed to int to fit the RoomLocal constructor; it gets
          // no null check, unlike the later columns.
          _tmpHomeId = (int) (_stmt.getLong(_columnIndexOfHomeId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpAvatar;
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar);
          }
          final Long _tmpCreated;
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
          }
          final Long _tmpUpdated;
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated);
          }
          final Integer _tmpActive;
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmpActive = null;
          } else {
            _tmpActive = (int) (_stmt.getLong(_columnIndexOfActive));
          }
          final String _tmpCreatedBy;
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy);
          }
          final Integer _tmpNumberOfCamera;
          if (_stmt.isNull(_columnIndexOfNumberOfCamera)) {
            _tmpNumberOfCamera = null;
          } else {
            _tmpNumberOfCamera = (int) (_stmt.getLong(_columnIndexOfNumberOfCamera));
          }
          final Integer _tmpNumberOfDevice;
          if (_stmt.isNull(_columnIndexOfNumberOfDevice)) {
            _tmpNumberOfDevice = null;
          } else {
            _tmpNumberOfDevice = (int) (_stmt.getLong(_columnIndexOfNumberOfDevice));
          }
          final Integer _tmpOwnId;
          if (_stmt.isNull(_columnIndexOfOwnId)) {
            _tmpOwnId = null;
          } else {
            _tmpOwnId = (int) (_stmt.getLong(_columnIndexOfOwnId));
          }
          final String _tmpUpdatedBy;
          if (_stmt.isNull(_columnIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _stmt.getText(_columnIndexOfUpdatedBy);
          }
          final Integer _tmpItemIndex;
          if (_stmt.isNull(_columnIndexOfItemIndex)) {
            _tmpItemIndex = null;
          } else {
            _tmpItemIndex = (int) (_stmt.getLong(_columnIndexOfItemIndex));
          }
          // Arguments go in the RoomLocal constructor's parameter order. Reordering that
          // constructor would silently assign values to the wrong fields wherever two neighbouring
          // parameters share a type.
          _item = new RoomLocal(_tmpId,_tmpHomeId,_tmpName,_tmpAvatar,_tmpCreated,_tmpUpdated,_tmpActive,_tmpCreatedBy,_tmpNumberOfCamera,_tmpNumberOfDevice,_tmpOwnId,_tmpUpdatedBy,_tmpItemIndex);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Live version of getRoomLocalList. The Flow runs the query again and emits a fresh list
  // whenever ROOM_TABLE changes, and rows are sorted by itemIndex.
  @Override
  @NonNull
  public Flow<List<RoomLocal>> getRoomLocalListDB(final int homeId) {
    // In SQLite's ascending order, NULL itemIndex values sort before all numbers, so rooms without
    // an index come first.
    final String _sql = "SELECT * FROM ROOM_TABLE WHERE homeId IN (?) ORDER BY itemIndex";
    // The false argument means each query runs outside a transaction. The table array names what
    // the Flow observes, so writes through insertOrUpdateRoomsTable or the deletes above trigger a
    // new emission.
    return FlowUtil.createFlow(__db, false, new String[] {"ROOM_TABLE"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfHomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCreatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdBy");
        final int _columnIndexOfNumberOfCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfCamera");
        final int _columnIndexOfNumberOfDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfDevice");
        final int _columnIndexOfOwnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownId");
        final int _columnIndexOfUpdatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedBy");
        final int _columnIndexOfItemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemIndex");
        final List<RoomLocal> _result = new ArrayList<RoomLocal>();
        while (_stmt.step()) {
          final RoomLocal _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpHomeId;
          _tmpHomeId = (int) (_stmt.getLong(_columnIndexOfHomeId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpAvatar;
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar);
          }
          final Long _tmpCreated;
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
          }
          final Long _tmpUpdated;
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated);
          }
          final Integer _tmpActive;
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmpActive = null;
          } else {
            _tmpActive = (int) (_stmt.getLong(_columnIndexOfActive));
          }
          final String _tmpCreatedBy;
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy);
          }
          final Integer _tmpNumberOfCamera;
          if (_stmt.isNull(_columnIndexOfNumberOfCamera)) {
            _tmpNumberOfCamera = null;
          } else {
            _tmpNumberOfCamera = (int) (_stmt.getLong(_columnIndexOfNumberOfCamera));
          }
          final Integer _tmpNumberOfDevice;
          if (_stmt.isNull(_columnIndexOfNumberOfDevice)) {
            _tmpNumberOfDevice = null;
          } else {
            _tmpNumberOfDevice = (int) (_stmt.getLong(_columnIndexOfNumberOfDevice));
          }
          final Integer _tmpOwnId;
          if (_stmt.isNull(_columnIndexOfOwnId)) {
            _tmpOwnId = null;
          } else {
            _tmpOwnId = (int) (_stmt.getLong(_columnIndexOfOwnId));
          }
          final String _tmpUpdatedBy;
          if (_stmt.isNull(_columnIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _stmt.getText(_columnIndexOfUpdatedBy);
          }
          final Integer _tmpItemIndex;
          if (_stmt.isNull(_columnIndexOfItemIndex)) {
            _tmpItemIndex = null;
          } else {
            _tmpItemIndex = (int) (_stmt.getLong(_columnIndexOfItemIndex));
          }
          // Same column-to-constructor mapping as getRoomLocalList, so any change to RoomLocal's
          // fields must be made in both places.
          _item = new RoomLocal(_tmpId,_tmpHomeId,_tmpName,_tmpAvatar,_tmpCreated,_tmpUpdated,_tmpActive,_tmpCreatedBy,_tmpNumberOfCamera,_tmpNumberOfDevice,_tmpOwnId,_tmpUpdatedBy,_tmpItemIndex);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Live list of room names for a home, ordered by itemIndex and refreshed when ROOM_TABLE
  // changes.
  @Override
  @NonNull
  public Flow<List<String>> getRoomNameList(final int homeId) {
    final String _sql = "SELECT name FROM ROOM_TABLE WHERE homeId IN (?) ORDER BY itemIndex";
    return FlowUtil.createFlow(__db, false, new String[] {"ROOM_TABLE"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // A NULL name is kept as a null element rather than skipped, so the list has one entry
          // per room row and stays in step with getRoomLocalListDB's order.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Upserts every element of logs and emits the row ids in the same order as the input. An empty
  // input gives an empty list.
  @Override
  @NonNull
  public Single<List<Long>> insertOrUpdateRoomsTable(final List<RoomLocal> logs) {
    // Calling getClass makes a null logs throw NullPointerException at call time, not later when
    // the Single is subscribed.
    logs.getClass();
    // Runs as a write (read-only false) in a transaction (true), so the whole batch is stored
    // together or, if one row fails, none of it is.
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      return __insertAdapterOfRoomLocal.insertAndReturnIdsList(_connection, logs);
    });
  }

  // Suspending form of insertOrUpdateRoomsTable. It uses the same adapter and transaction but
  // discards the row ids and resumes with Unit.
  @Override
  public Object insertOrUpdateRoomsTableDB(final List<RoomLocal> logs,
      final Continuation<? super Unit> $completion) {
    // Fails fast on a null list before the suspending work is scheduled, as in
    // insertOrUpdateRoomsTable.
    logs.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomLocal.insert(_connection, logs);
      return Unit.INSTANCE;
    }, $completion);
  }
}
