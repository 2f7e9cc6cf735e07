/*
 * Reads, bulk-inserts and clears rows of avail_lighting_table through Room. Each operation is
 * wrapped in an RxJava Single that touches the database only when subscribed. The constructor
 * builds one insert adapter, and the bulk insert reuses it. The read maps every row back into an
 * AvailLightingLocal, turning SQL NULL into null for the boxed and text fields. Writes run inside
 * a transaction; the read runs read-only outside one.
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

import vn.briveren.ONEHome.data.local.model.AvailLightingLocal;

public final class AvailLightingDao_Impl implements AvailLightingDao {
  /**
   * Database that each Single below takes its connection from.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the column binding. INSERT OR IGNORE skips any row that would break a
   * uniqueness constraint, so an existing row is kept rather than overwritten.
   */
  private final EntityInsertAdapter<AvailLightingLocal> __insertAdapterOfAvailLightingLocal;

  public AvailLightingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAvailLightingLocal = new EntityInsertAdapter<AvailLightingLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `avail_lighting_table` (`id`,`name`,`avatar`,`brightness`,`tempColor`,`color`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AvailLightingLocal entity) {
        // Placeholders are 1-based and follow the column order of createQuery: id is 1 and color
        // is 6. id is a primitive and is always bound; the other fields bind NULL when absent.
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
        // Brightness and temperature are boxed, so null is stored as SQL NULL rather than zero,
        // and non-null values are widened to long for binding.
        if (entity.getBrightness() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBrightness().intValue());
        }
        if (entity.getTempColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTempColor().intValue());
        }
        if (entity.getColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getColor());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column binds as plain text or integer.
    return Collections.emptyList();
  }

  @Override
  public Single<Integer> deleteAllAvailLightings() {
    // The flags mark a write run inside a transaction; nothing runs until the Single is
    // subscribed.
    return RxRoom.createSingle(__db, false, true,(_connection) -> {
      // SQLite matches table names without regard to case, so this upper-case name hits
      // avail_lighting_table.
      final String _sql = "DELETE FROM AVAIL_LIGHTING_TABLE";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // Emits how many rows the DELETE removed, for example 0 when the table was already empty.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in finally releases the statement even when step throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<AvailLightingLocal>> getAllModeAvailLocal() {
    // Read-only and outside a transaction; the query runs again on each subscription.
    return RxRoom.createSingle(__db, true, false,(_connection) -> {
      final String _sql = "SELECT * FROM avail_lighting_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once, before iterating, so a column absent from
        // the table throws here instead of reading a wrong index.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfBrightness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brightness");
        final int _columnIndexOfTempColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempColor");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final List<AvailLightingLocal> _result = new ArrayList<AvailLightingLocal>();
        while (_stmt.step()) {
          final AvailLightingLocal _item;
          final int _tmpId;
          // The stored integer is narrowed to int, so a value outside int range would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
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
          final Integer _tmpBrightness;
          if (_stmt.isNull(_columnIndexOfBrightness)) {
            _tmpBrightness = null;
          } else {
            _tmpBrightness = (int) (_stmt.getLong(_columnIndexOfBrightness));
          }
          final Integer _tmpTempColor;
          if (_stmt.isNull(_columnIndexOfTempColor)) {
            _tmpTempColor = null;
          } else {
            _tmpTempColor = (int) (_stmt.getLong(_columnIndexOfTempColor));
          }
          final String _tmpColor;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor);
          }
          _item = new AvailLightingLocal(_tmpId,_tmpName,_tmpAvatar,_tmpBrightness,_tmpTempColor,_tmpColor);
          _result.add(_item);
        }
        // An empty table yields an empty list, not null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<Long>> insertOrUpdateAvailLightingTable(
      final ArrayList<AvailLightingLocal> arrayList) {
    // Checked at call time, so a null list throws here rather than when the Single is subscribed.
    java.util.Objects.requireNonNull(arrayList);
    return RxRoom.createSingle(__db, false, true,(_connection) -> {
      // Writes every element in one transaction and emits the row ids as a list in the same order
      // as the input.
      return __insertAdapterOfAvailLightingLocal.insertAndReturnIdsList(_connection, arrayList);
    });
  }
}
