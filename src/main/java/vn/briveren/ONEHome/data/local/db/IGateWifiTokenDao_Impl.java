/*
 * Saves, deletes and looks up tokens in igate_token_table, matching rows by serial number and
 * keeping a user value alongside each token. Saves use an INSERT OR REPLACE adapter. Deletes
 * remove rows by serial number and report the changed-row count. Reads fetch at most one row. All
 * calls return RxJava Singles that run only on subscription, with writes in a transaction and
 * reads read-only.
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

import java.util.Collections;
import java.util.List;

import vn.briveren.ONEHome.data.local.model.IGateTokenLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IGateWifiTokenDao_Impl implements IGateWifiTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<IGateTokenLocal> __insertAdapterOfIGateTokenLocal;

  public IGateWifiTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfIGateTokenLocal = new EntityInsertAdapter<IGateTokenLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a token row that conflicts with an existing one overwrites it instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `igate_token_table` (`serialNumber`,`token`,`user`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final IGateTokenLocal entity) {
        // All three fields are nullable strings, and each null binds SQL NULL.
        if (entity.getSerialNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSerialNumber());
        }
        if (entity.getToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getToken());
        }
        if (entity.getUser() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUser());
        }
      }
    };
  }

  @Override
  @NonNull
  public Single<Long> saveIGateTokenLocal(final IGateTokenLocal iGateWifiTokenLocal) {
    return RxRoom.createSingle(__db, false, true, (__connection) -> {
      // Runs in a write transaction and emits the row id of the inserted or replacing row.
      return __insertAdapterOfIGateTokenLocal.insertAndReturnId(__connection, iGateWifiTokenLocal);
    });
  }

  @Override
  @NonNull
  public Single<Integer> deleteToken(final String serialNumber) {
    final String _query = "DELETE FROM IGATE_TOKEN_TABLE WHERE serialNumber IN (?)";
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_query);
      try {
        int _argIndex = 1;
        // A null serial number binds NULL. Because serialNumber IN (NULL) matches nothing, the
        // Single emits 0 rows deleted.
        if (serialNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serialNumber);
        }
        _stmt.step();
        // The count is read after step() on the same connection, so it reflects this DELETE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<IGateTokenLocal> getToken(final String serialNumber) {
    final String _query = "SELECT * FROM IGATE_TOKEN_TABLE WHERE serialNumber IN (?) LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_query);
      try {
        int _argIndex = 1;
        // With a null or unknown serial number no row is found and _result stays null.
        // createSingle then turns that null into an EmptyResultSetException error rather than
        // emitting a value.
        if (serialNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serialNumber);
        }
        // Column indexes are resolved by name before stepping. Because of LIMIT 1, only the first
        // matching row is mapped, even if several rows share a serial number.
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final IGateTokenLocal _result;
        if (_stmt.step()) {
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          final String _tmpUser;
          if (_stmt.isNull(_columnIndexOfUser)) {
            _tmpUser = null;
          } else {
            _tmpUser = _stmt.getText(_columnIndexOfUser);
          }
          _result = new IGateTokenLocal(_tmpSerialNumber,_tmpToken,_tmpUser);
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
    // Returns an empty list because every column is text, so no type converters are needed.
    return Collections.emptyList();
  }
}
