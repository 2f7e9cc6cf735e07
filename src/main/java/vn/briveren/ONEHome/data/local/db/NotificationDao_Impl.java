/*
 * Stores notification types in type_notification_table and reads them back, sorted by name. A save
 * binds each entity into an INSERT OR REPLACE statement, so a row that clashes with a stored key
 * replaces the old row instead of failing. The read side is a Flow that runs its query on a
 * connection from FlowUtil and is tied to TYPE_NOTIFICATION_TABLE, so writes such as
 * saveTypeNotificationLocalList can lead to a new emission. The typeIds list goes through one
 * shared Converters instance in both directions, so its text form is whatever fromListInt writes
 * and toListInt reads.
 */
package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import vn.briveren.ONEHome.data.local.mapper.Converters;
import vn.briveren.ONEHome.data.local.model.TypeNotificationLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TypeNotificationLocal> __insertAdapterOfTypeNotificationLocal;

  // The insert adapter and the read lambda both use this single instance, so the typeIds column
  // only round-trips if toListInt accepts what fromListInt produced.
  private final Converters __converters = new Converters();

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind indices follow the column list in createQuery: 1 is active and 9 is isSelected.
    // Reordering one without the other would put values in the wrong columns.
    this.__insertAdapterOfTypeNotificationLocal = new EntityInsertAdapter<TypeNotificationLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `type_notification_table` (`active`,`created`,`createdBy`,`name`,`id`,`updated`,`updatedBy`,`typeIds`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TypeNotificationLocal entity) {
        // Boxed getters are checked before binding because unboxing a null into bindLong would
        // throw. A missing value becomes SQL NULL, and the read side turns it back into null.
        if (entity.getActive() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getActive());
        }
        if (entity.getCreated() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCreated());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCreatedBy());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
        if (entity.getUpdated() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUpdated());
        }
        if (entity.getUpdatedBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUpdatedBy());
        }
        // A null result from the converter is stored as NULL, and on read a NULL typeIds column is
        // passed to toListInt as null.
        final String _tmp = __converters.fromListInt(entity.getTypeIds());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read side treats
        // any non-zero value as true.
        final int _tmp_1 = entity.isSelected() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<TypeNotificationLocal>> getTypeNotificationLocalList() {
    // COLLATE LOCALIZED sorts names by the device locale's rules instead of raw byte order. Rows
    // with a NULL name sort first in ascending order.
    final String _sql = "SELECT * FROM TYPE_NOTIFICATION_TABLE ORDER BY name COLLATE LOCALIZED ASC";
    // The second argument is false, so the read does not run in a transaction. The table array
    // names the table whose changes trigger a re-run of the lambda.
    return FlowUtil.createFlow(__db, false, new String[] {"TYPE_NOTIFICATION_TABLE"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per run, so SELECT * column order does not
        // matter. A missing column throws before any row is read.
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfCreatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdBy");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated");
        final int _columnIndexOfUpdatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedBy");
        final int _columnIndexOfTypeIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "typeIds");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final List<TypeNotificationLocal> _result = new ArrayList<TypeNotificationLocal>();
        while (_stmt.step()) {
          final TypeNotificationLocal _item;
          final Integer _tmpActive;
          // Each nullable column is tested with isNull first, because getLong and getText cannot
          // show a NULL apart from a real value such as 0.
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmpActive = null;
          } else {
            // The stored long is narrowed to int. A value outside the int range would wrap instead
            // of failing.
            _tmpActive = (int) (_stmt.getLong(_columnIndexOfActive));
          }
          final Long _tmpCreated;
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
          }
          final String _tmpCreatedBy;
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final Long _tmpUpdated;
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated);
          }
          final String _tmpUpdatedBy;
          if (_stmt.isNull(_columnIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _stmt.getText(_columnIndexOfUpdatedBy);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfTypeIds)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTypeIds);
          }
          final List<Integer> _tmpTypeIds = __converters.toListInt(_tmp);
          final boolean _tmpIsSelected;
          final int _tmp_1;
          // isSelected is read without a null check. A NULL in that column reads as 0 and so maps
          // to false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp_1 != 0;
          _item = new TypeNotificationLocal(_tmpActive,_tmpCreated,_tmpCreatedBy,_tmpName,_tmpId,_tmpUpdated,_tmpUpdatedBy,_tmpTypeIds,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when mapping a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<Long> saveTypeNotificationLocalList(final List<TypeNotificationLocal> items) {
    // getClass() dereferences items, so a null list throws NullPointerException here, before any
    // database work starts.
    items.getClass();
    // The arguments are not read-only and in a transaction, so the whole list is written
    // atomically and a failure part way through leaves no rows from this call. The returned ids
    // come from insertAndReturnIdsList, one per item.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfTypeNotificationLocal.insertAndReturnIdsList(_connection, items);
    });
  }
}
