/*
 * Maps RuleLocal objects to and from rule_table, and reads one HomeLocal row from HOME_TABLE,
 * using a RoomDatabase held for the object's life. Every method returns an RxJava Single built by
 * RxRoom.createSingle around a lambda that receives a connection. Reads ask for a read-only
 * connection with no transaction. Inserts and deletes ask for a writable connection inside a
 * transaction. All inserts share one insert adapter, whose bind step fills thirteen placeholders
 * from entity getters. Reads prepare a statement, bind arguments by position, look result columns
 * up by name, copy each row into a model object and close the statement in a finally block.
 */
package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import vn.briveren.ONEHome.data.local.model.RuleLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleDao_Impl implements RuleDao {
  // Database whose connections run every statement in this class; it is set once in the
  // constructor and shared by all methods.
  private final RoomDatabase __db;

  // One adapter is reused by saveRuleLocal and by both list saves, so the column list and the
  // binding order are defined in a single place.
  private final EntityInsertAdapter<RuleLocal> __insertAdapterOfRuleLocal;

  public RuleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL text from createQuery with bind. The placeholders 1 to 13 filled
    // in bind must follow the same order as the column list.
    this.__insertAdapterOfRuleLocal = new EntityInsertAdapter<RuleLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing one on a key or unique constraint
        // deletes the old row and takes its place instead of failing. Saving the same rule again
        // therefore acts as an upsert.
        return "INSERT OR REPLACE INTO `rule_table` (`id`,`name`,`type`,`state`,`homeId`,`created`,`updated`,`activeTime`,`icon`,`deviceInputSize`,`deviceOutputSize`,`iotGatewayEui`,`gatewayId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final RuleLocal entity) {
        // Placeholder positions are 1-based and follow the column list: 1 is id, 2 is name, and so
        // on up to 13 for gatewayId.
        statement.bindLong(1, entity.getId());
        // Nullable fields get an explicit bindNull. The primitive getters (id, type, state,
        // homeId, created and both sizes) are bound directly.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getState());
        statement.bindLong(5, entity.getHomeId());
        statement.bindLong(6, entity.getCreated());
        // updated, activeTime and gatewayId are boxed Longs. Checking for null first stops the
        // automatic unboxing in bindLong from throwing a NullPointerException.
        if (entity.getUpdated() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUpdated());
        }
        if (entity.getActiveTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getActiveTime());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getIcon());
        }
        statement.bindLong(10, entity.getDeviceInputSize());
        statement.bindLong(11, entity.getDeviceOutputSize());
        if (entity.getIotGatewayEui() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getIotGatewayEui());
        }
        if (entity.getGatewayId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getGatewayId());
        }
      }
    };
  }

  @Override
  @NonNull
  public Single<HomeLocal> getHome(final int id) {
    // IN with a single placeholder matches only that id, the same as id = ?. LIMIT 1 stops after
    // the first matching row.
    final String _sql = "SELECT * FROM HOME_TABLE WHERE id IN (?) LIMIT 1";
    // The flags true, false request a read-only connection and no transaction.
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Each index is looked up by column name, so it does not depend on the table's column
        // order. A missing column throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated");
        final HomeLocal _result;
        // step() returns false when no home has this id. In that case _result stays null, and that
        // null is what the lambda hands back.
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
          // The argument order must match the HomeLocal constructor: id, name, avatar, created,
          // updated.
          _result = new HomeLocal(_tmpId,_tmpName,_tmpAvatar,_tmpCreated,_tmpUpdated);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<Long> saveRuleLocal(@NonNull final RuleLocal rule) {
    // The flags false, true request a writable connection inside a transaction. The Single emits
    // the row id SQLite assigns to the inserted or replacing row.
    return RxRoom.createSingle(__db, false, true, _connection -> __insertAdapterOfRuleLocal.insertAndReturnId(_connection, rule));
  }

  @Override
  @NonNull
  public Single<List<Long>> saveAutomationLocalList(@NonNull final List<RuleLocal> automationList) {
    // Inserts every rule in the list inside one transaction and emits their row ids in list order.
    // Each row's type comes from its entity, not from this method.
    return RxRoom.createSingle(__db, false, true, _connection -> __insertAdapterOfRuleLocal.insertAndReturnIdsList(_connection, automationList));
  }

  @Override
  @NonNull
  public Single<List<Long>> saveSceneLocalList(@NonNull final List<RuleLocal> sceneList) {
    // Runs the same insert as saveAutomationLocalList. Nothing here sets type 1 on the rows, so
    // each entity must already carry the type the scene reads expect.
    return RxRoom.createSingle(__db, false, true, _connection -> __insertAdapterOfRuleLocal.insertAndReturnIdsList(_connection, sceneList));
  }

  @Override
  @NonNull
  public Single<List<RuleLocal>> getAutomationLocalList(final int offset, final long homeId,
      final int limit) {
    // offset is a page number, not a row count, because the rows skipped are offset * limit. For
    // example, offset 2 with limit 10 skips 20 rows and returns the 21st to 30th rows by
    // descending id. Only type 2 rows for this home are read.
    final String _sql = "SELECT * FROM RULE_TABLE WHERE homeId IN (?) AND type = 2 ORDER BY id DESC LIMIT ? OFFSET ? * ?";
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are bound in SQL order: homeId, then limit, then offset, then limit again
        // as the second factor of the multiplication.
        _stmt.bindLong(_argIndex, homeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, offset);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, limit);
        // The thirteen name lookups happen once per query, outside the row loop, so each row read
        // is a plain index access.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfHomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeId");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated");
        final int _columnIndexOfActiveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeTime");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDeviceInputSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceInputSize");
        final int _columnIndexOfDeviceOutputSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceOutputSize");
        final int _columnIndexOfIotGatewayEui = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotGatewayEui");
        final int _columnIndexOfGatewayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gatewayId");
        // When no row matches, or the page lies past the last row, the method returns an empty
        // list rather than null.
        final List<RuleLocal> _result = new ArrayList<RuleLocal>();
        while (_stmt.step()) {
          final RuleLocal _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final int _tmpType;
          // type is stored as a 64-bit integer. The int cast keeps only the low 32 bits, so a
          // stored value above Integer.MAX_VALUE would wrap. The same applies to state and both
          // size columns.
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final long _tmpHomeId;
          _tmpHomeId = _stmt.getLong(_columnIndexOfHomeId);
          final long _tmpCreated;
          _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
          final Long _tmpUpdated;
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated);
          }
          final Long _tmpActiveTime;
          if (_stmt.isNull(_columnIndexOfActiveTime)) {
            _tmpActiveTime = null;
          } else {
            _tmpActiveTime = _stmt.getLong(_columnIndexOfActiveTime);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final int _tmpDeviceInputSize;
          _tmpDeviceInputSize = (int) (_stmt.getLong(_columnIndexOfDeviceInputSize));
          final int _tmpDeviceOutputSize;
          _tmpDeviceOutputSize = (int) (_stmt.getLong(_columnIndexOfDeviceOutputSize));
          final String _tmpIotGatewayEui;
          if (_stmt.isNull(_columnIndexOfIotGatewayEui)) {
            _tmpIotGatewayEui = null;
          } else {
            _tmpIotGatewayEui = _stmt.getText(_columnIndexOfIotGatewayEui);
          }
          final Long _tmpGatewayId;
          if (_stmt.isNull(_columnIndexOfGatewayId)) {
            _tmpGatewayId = null;
          } else {
            _tmpGatewayId = _stmt.getLong(_columnIndexOfGatewayId);
          }
          // The thirteen arguments follow the insert's column order. A field added to RuleLocal
          // has to be added both here and in the adapter's bind.
          _item = new RuleLocal(_tmpId,_tmpName,_tmpType,_tmpState,_tmpHomeId,_tmpCreated,_tmpUpdated,_tmpActiveTime,_tmpIcon,_tmpDeviceInputSize,_tmpDeviceOutputSize,_tmpIotGatewayEui,_tmpGatewayId);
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
  public Single<List<RuleLocal>> getSceneLocalList(@Nullable final Integer offset,
      final long homeId, final int limit) {
    // Uses the same page arithmetic as getAutomationLocalList but reads type 1 rows, and offset
    // here is a boxed Integer.
    final String _sql = "SELECT * FROM RULE_TABLE WHERE homeId IN (?) AND type = 1 ORDER BY id DESC LIMIT ? OFFSET ? * ?";
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 3;
        // A null offset binds SQL NULL to the page-number slot. Without this check, unboxing the
        // Integer would throw.
        if (offset == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, offset);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfHomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeId");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated");
        final int _columnIndexOfActiveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeTime");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDeviceInputSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceInputSize");
        final int _columnIndexOfDeviceOutputSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceOutputSize");
        final int _columnIndexOfIotGatewayEui = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotGatewayEui");
        final int _columnIndexOfGatewayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gatewayId");
        final List<RuleLocal> _result = new ArrayList<RuleLocal>();
        while (_stmt.step()) {
          final RuleLocal _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final long _tmpHomeId;
          _tmpHomeId = _stmt.getLong(_columnIndexOfHomeId);
          final long _tmpCreated;
          _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
          final Long _tmpUpdated;
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated);
          }
          final Long _tmpActiveTime;
          if (_stmt.isNull(_columnIndexOfActiveTime)) {
            _tmpActiveTime = null;
          } else {
            _tmpActiveTime = _stmt.getLong(_columnIndexOfActiveTime);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final int _tmpDeviceInputSize;
          _tmpDeviceInputSize = (int) (_stmt.getLong(_columnIndexOfDeviceInputSize));
          final int _tmpDeviceOutputSize;
          _tmpDeviceOutputSize = (int) (_stmt.getLong(_columnIndexOfDeviceOutputSize));
          final String _tmpIotGatewayEui;
          if (_stmt.isNull(_columnIndexOfIotGatewayEui)) {
            _tmpIotGatewayEui = null;
          } else {
            _tmpIotGatewayEui = _stmt.getText(_columnIndexOfIotGatewayEui);
          }
          final Long _tmpGatewayId;
          if (_stmt.isNull(_columnIndexOfGatewayId)) {
            _tmpGatewayId = null;
          } else {
            _tmpGatewayId = _stmt.getLong(_columnIndexOfGatewayId);
          }
          _item = new RuleLocal(_tmpId,_tmpName,_tmpType,_tmpState,_tmpHomeId,_tmpCreated,_tmpUpdated,_tmpActiveTime,_tmpIcon,_tmpDeviceInputSize,_tmpDeviceOutputSize,_tmpIotGatewayEui,_tmpGatewayId);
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
  public Single<Integer> getAutomationTotalNumberByHomeId(final long homeId) {
    // COUNT(*) always yields exactly one row. The result is therefore the number of type 2 rules
    // for this home, and 0 when there are none.
    final String _sql = "SELECT COUNT(*) FROM RULE_TABLE WHERE homeId IN (?) AND type = 2";
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          // The count query selects a single expression, so it is read from column 0.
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

  @Override
  @NonNull
  public Single<Integer> getSceneTotalNumberByHomeId(final long homeId) {
    // Same as the automation count but for type 1 rows. A home with no scenes yields 0.
    final String _sql = "SELECT COUNT(*) FROM RULE_TABLE WHERE homeId IN (?) AND type = 1";
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        final Integer _result;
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

  @Override
  @NonNull
  public Single<Integer> deleteScenesByHomeId(final long homeId) {
    // Deletes only this home's type 1 rows. Rows of other homes and all type 2 rows are kept.
    final String _sql = "DELETE FROM RULE_TABLE WHERE homeId IN (?) AND type = 1";
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step();
        // The emitted value is the number of rows this DELETE removed, read from the same
        // connection before the transaction closes. It is 0 when nothing matched.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<Integer> deleteAutomationsByHomeId(final long homeId) {
    // Same as deleteScenesByHomeId but removes type 2 rows.
    final String _sql = "DELETE FROM RULE_TABLE WHERE homeId IN (?) AND type = 2";
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<Integer> deleteAllRule() {
    // With no WHERE clause, this removes every rule for every home and of every type.
    final String _sql = "DELETE FROM RULE_TABLE";
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps directly to a Java string or number, so no type
    // converters are needed.
    return Collections.emptyList();
  }
}
