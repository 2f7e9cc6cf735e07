/*
 * Keeps sharing entries in sharing_table, each made of a homeId, a userId and a shareType. Writes
 * go through one insert adapter inside a transaction, and one lookup returns the shareType for a
 * user and home on a read-only connection. Each call returns an RxJava Single from
 * RxRoom.createSingle.
 */
package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.briveren.ONEHome.data.local.model.SharingLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SharingDao_Impl implements SharingDao {
  private final RoomDatabase __db;

  // Shared by saveSharingList and insertOrUpdateSharingTable, so both methods write with the same
  // column order and the same conflict rule.
  private final EntityInsertAdapter<SharingLocal> __insertAdapterOfSharingLocal;

  public SharingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSharingLocal = new EntityInsertAdapter<SharingLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE lets insertOrUpdateSharingTable overwrite an entry that collides on a key or
        // unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `sharing_table` (`homeId`,`userId`,`shareType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final SharingLocal entity) {
        statement.bindLong(1, entity.getHomeId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getShareType());
      }
    };
  }

  @Override
  @NonNull
  public Single<List<Long>> saveSharingList(@NonNull final ArrayList<SharingLocal> listSharing) {
    // All entries are written in one transaction. The Single emits one row id per entry, in list
    // order.
    return RxRoom.createSingle(__db, false, true, _connection -> __insertAdapterOfSharingLocal.insertAndReturnIdsList(_connection, listSharing));
  }

  @Override
  @NonNull
  public Single<Long> insertOrUpdateSharingTable(@NonNull final SharingLocal sharingLocal) {
    return RxRoom.createSingle(__db, false, true, _connection -> __insertAdapterOfSharingLocal.insertAndReturnId(_connection, sharingLocal));
  }

  @Override
  @NonNull
  public Single<Integer> getSharingMode(final long userId, final long homeId) {
    // Bound in SQL order: userId first, then homeId. There is no ORDER BY, so if several rows
    // match, LIMIT 1 takes whichever row SQLite returns first.
    final String _sql = "SELECT shareType FROM SHARING_TABLE WHERE userId IN (?) AND homeId IN (?) LIMIT 1";
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, homeId);
        final Integer _result;
        // When no row matches, or the matching shareType is NULL, the result is null.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because all three columns are plain longs, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
