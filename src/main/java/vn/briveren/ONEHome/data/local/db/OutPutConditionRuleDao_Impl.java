/*
 * Persists output-condition rules in out_put_condition_rule_table, where every column is nullable
 * text. It loads the rows that match a rule id and upserts a list, both as RxJava Singles that do
 * their work only when subscribed. Writing binds each entity into INSERT OR REPLACE, so a list
 * holding a row whose key is already stored overwrites that row. Reading maps each result row back
 * through the seven-argument constructor, and that argument order must stay in step with the
 * column lookups.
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

import vn.briveren.ONEHome.data.local.model.OutPutConditionRuleLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutPutConditionRuleDao_Impl implements OutPutConditionRuleDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<OutPutConditionRuleLocal> __insertAdapterOfOutPutConditionRuleLocal;

  public OutPutConditionRuleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOutPutConditionRuleLocal = new EntityInsertAdapter<OutPutConditionRuleLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders 1 to 7 follow this column list, and bind below fills them in the same order
        // with bindText or bindNull.
        return "INSERT OR REPLACE INTO `out_put_condition_rule_table` (`message`,`ruleName`,`ruleID`,`state`,`icon`,`deviceEuis`,`sceneId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OutPutConditionRuleLocal entity) {
        // All seven getters can return null. Each null is bound as SQL NULL and read back as null.
        if (entity.getMessage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMessage());
        }
        if (entity.getRuleName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRuleName());
        }
        if (entity.getRuleID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRuleID());
        }
        if (entity.getState() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getState());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIcon());
        }
        if (entity.getDeviceEuis() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDeviceEuis());
        }
        if (entity.getSceneId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSceneId());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<List<OutPutConditionRuleLocal>> getListOutPutConditionLocalByRuleId(
      final Long ruleId) {
    // SQLite column names are case-insensitive, so ruleId here refers to the ruleID column. With
    // one placeholder, IN (?) acts like equality. A null ruleId binds NULL, which matches no row,
    // so an empty list is emitted.
    final String _sql = "SELECT * FROM OUT_PUT_CONDITION_RULE_TABLE WHERE ruleId IN (?)";
    // This runs read-only and outside a transaction.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (ruleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The id is bound as an integer, while the insert adapter always binds ruleID as text.
          _stmt.bindLong(_argIndex, ruleId);
        }
        // Columns are found by name once before stepping, so a missing column throws before any
        // row is mapped.
        final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _columnIndexOfRuleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ruleName");
        final int _columnIndexOfRuleID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ruleID");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDeviceEuis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceEuis");
        final int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
        final List<OutPutConditionRuleLocal> _result = new ArrayList<OutPutConditionRuleLocal>();
        while (_stmt.step()) {
          final OutPutConditionRuleLocal _item;
          final String _tmpMessage;
          // Every column is checked with isNull before getText, so NULL cells stay null in the
          // entity instead of being read as text.
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          }
          final String _tmpRuleName;
          if (_stmt.isNull(_columnIndexOfRuleName)) {
            _tmpRuleName = null;
          } else {
            _tmpRuleName = _stmt.getText(_columnIndexOfRuleName);
          }
          final String _tmpRuleID;
          if (_stmt.isNull(_columnIndexOfRuleID)) {
            _tmpRuleID = null;
          } else {
            _tmpRuleID = _stmt.getText(_columnIndexOfRuleID);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final String _tmpDeviceEuis;
          if (_stmt.isNull(_columnIndexOfDeviceEuis)) {
            _tmpDeviceEuis = null;
          } else {
            _tmpDeviceEuis = _stmt.getText(_columnIndexOfDeviceEuis);
          }
          final String _tmpSceneId;
          if (_stmt.isNull(_columnIndexOfSceneId)) {
            _tmpSceneId = null;
          } else {
            _tmpSceneId = _stmt.getText(_columnIndexOfSceneId);
          }
          // Arguments are passed in constructor order: message, ruleName, ruleID, state, icon,
          // deviceEuis, sceneId. Swapping two of them would silently mix up fields, because every
          // one is a String.
          _item = new OutPutConditionRuleLocal(_tmpMessage,_tmpRuleName,_tmpRuleID,_tmpState,_tmpIcon,_tmpDeviceEuis,_tmpSceneId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<Long>> saveOutPutConditionLocalList(
      final List<OutPutConditionRuleLocal> items) {
    // A null list throws NullPointerException at call time, before a Single is built.
    items.getClass();
    // The save runs as a write in a transaction, so either every item is inserted or none is. It
    // emits the row ids from insertAndReturnIdsList, one per item.
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      return __insertAdapterOfOutPutConditionRuleLocal.insertAndReturnIdsList(_connection, items);
    });
  }
}
