/*
 * Implements HomeDao over Room for home_table, whose rows hold id, name, avatar, created and
 * updated. Saves go through one INSERT OR REPLACE adapter. Deletes run a single DELETE and report
 * how many rows changed. Reads map columns back into HomeLocal. Every method returns an RxJava
 * Single from RxRoom.createSingle, so nothing touches the database until subscription; writes run
 * in a transaction and reads run read-only.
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

import vn.briveren.ONEHome.data.local.model.HomeLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDao_Impl implements HomeDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<HomeLocal> __insertAdapterOfHomeLocal;

  public HomeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHomeLocal = new EntityInsertAdapter<HomeLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, saving a home that conflicts with an existing row overwrites that row,
        // so the save methods can also act as updates.
        return "INSERT OR REPLACE INTO `home_table` (`id`,`name`,`avatar`,`created`,`updated`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HomeLocal entity) {
        // id and created are bound with no null check. updated may be null and is then stored as
        // SQL NULL, matching the nullable Long read back in the queries.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAvatar());
        }
        statement.bindLong(4, entity.getCreated());
        if (entity.getUpdated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUpdated());
        }
      }
    };
  }

  @Override
  @NonNull
  public Single<Integer> deleteAllHome() {
    final String _query = "DELETE FROM HOME_TABLE";
    // Removes every home. The Single emits the number of rows deleted, which is 0 on an empty
    // table.
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_query);
      try {
        _stmt.step();
        // The changed-row count is read from the connection after step(), so it must follow the
        // DELETE on the same connection.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<Integer> deleteHomeLocal(final long id) {
    // A single-value IN acts as id = ?. An id that matches nothing deletes nothing, and the Single
    // emits 0.
    final String _query = "DELETE FROM HOME_TABLE WHERE id IN (?)";
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_query);
      try {
        _stmt.bindLong(1, id);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<Long>> saveHomeList(final ArrayList<HomeLocal> list) {
    return RxRoom.createSingle(__db, false, true, (__connection) -> {
      // Writes the whole list in one transaction and emits the row id of each home in list order.
      return __insertAdapterOfHomeLocal.insertAndReturnIdsList(__connection, list);
    });
  }

  @Override
  @NonNull
  public Single<Long> saveHome(final HomeLocal item) {
    return RxRoom.createSingle(__db, false, true, (__connection) -> {
      // Emits the row id SQLite gives the inserted or replacing row.
      return __insertAdapterOfHomeLocal.insertAndReturnId(__connection, item);
    });
  }

  @Override
  @NonNull
  public Single<List<HomeLocal>> getAllHome() {
    final String _query = "SELECT * FROM HOME_TABLE";
    // The query has no ORDER BY, so homes come back in whatever order SQLite yields them. An empty
    // table gives an empty list.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_query);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated");
        final List<HomeLocal> _result = new ArrayList<HomeLocal>();
        while (_stmt.step()) {
          final HomeLocal _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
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
          final long _tmpCreated;
          _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
          final Long _tmpUpdated;
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated);
          }
          _item = new HomeLocal(_tmpId,_tmpName,_tmpAvatar,_tmpCreated,_tmpUpdated);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<String> getHomeNameById(final long homeId) {
    final String _query = "SELECT name FROM HOME_TABLE WHERE id IN (?) LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_query);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        final String _result;
        if (_stmt.step()) {
          // Column 0 is name, the only selected column. A missing home and a home with a NULL name
          // both leave _result null. RxRoom.createSingle reports a null result as an
          // EmptyResultSetException error instead of emitting it.
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<HomeLocal> getHome(final int homeId) {
    final String _query = "SELECT * FROM HOME_TABLE WHERE id IN (?) LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_query);
      try {
        int _argIndex = 1;
        // The int homeId widens to long for binding; for example, 7 binds as 7L.
        _stmt.bindLong(_argIndex, homeId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated");
        final HomeLocal _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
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
          final long _tmpCreated;
          _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
          final Long _tmpUpdated;
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated);
          }
          _result = new HomeLocal(_tmpId,_tmpName,_tmpAvatar,_tmpCreated,_tmpUpdated);
        } else {
          // When no home matches, _result is null, and the subscriber receives an error rather
          // than a value.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every field is text or an integer, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
