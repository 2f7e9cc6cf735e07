/*
 * Implements the DeviceRuleDao contract over Room for device_rule_table: one path writes
 * DeviceRuleLocal rows and the other reads back every row for a scene. Writes go through one
 * EntityInsertAdapter built in the constructor, whose SQL and bind method must list the same 24
 * columns in the same order. Reads map each column by name back into the entity's 24-argument
 * constructor. Both methods return RxJava Singles from RxRoom.createSingle, so no SQL runs until
 * something subscribes. The insert runs inside a write transaction, while the query runs read-only
 * and outside a transaction.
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

import vn.briveren.ONEHome.data.local.model.DeviceRuleLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceRuleDao_Impl implements DeviceRuleDao {
  // Database that both Singles open connections on; it is set once in the constructor and never
  // replaced.
  private final RoomDatabase __db;

  // Insert adapter reused for every save; it keeps no per-call state, so each call binds only the
  // entities passed to it.
  private final EntityInsertAdapter<DeviceRuleLocal> __insertAdapterOfDeviceRuleLocal;

  public DeviceRuleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDeviceRuleLocal = new EntityInsertAdapter<DeviceRuleLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a rule that conflicts with an existing row overwrites that row instead
        // of failing the insert. Placeholder order is the bind order: roomName is ?1, roomId is ?2
        // and mode is ?24. Adding a column means changing this list, the bind method below and the
        // read mapping in the query together.
        return "INSERT OR REPLACE INTO `device_rule_table` (`roomName`,`roomId`,`deviceEUI`,`delay`,`delayType`,`timeOn`,`timeOnType`,`connectivityType`,`deviceID`,`child`,`trait`,`value`,`groupID`,`deviceName`,`modelCode`,`unicast`,`sceneId`,`irIotDeviceName`,`categoryId`,`protocol`,`remoteId`,`key`,`code`,`mode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the prepared INSERT for one entity using 1-based indexes. Nullable fields bind SQL
      // NULL, so a null field is stored as NULL and not as an empty string or zero.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceRuleLocal entity) {
        if (entity.getRoomName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRoomName());
        }
        // roomId, child (index 10) and sceneId (index 17) are bound with no null check, and the
        // query side reads them back as plain long values.
        statement.bindLong(2, entity.getRoomId());
        if (entity.getDeviceEUI() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDeviceEUI());
        }
        if (entity.getDelay() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDelay());
        }
        if (entity.getDelayType() == null) {
          statement.bindNull(5);
        } else {
          // delayType is an Integer stored in an integer column; intValue unboxes it only after
          // the null check, so a null never reaches the unboxing.
          statement.bindLong(5, entity.getDelayType().intValue());
        }
        if (entity.getTimeOn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTimeOn());
        }
        if (entity.getTimeOnType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTimeOnType().intValue());
        }
        if (entity.getConnectivityType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getConnectivityType());
        }
        if (entity.getDeviceID() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDeviceID());
        }
        statement.bindLong(10, entity.getChild());
        if (entity.getTrait() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTrait());
        }
        if (entity.getValue() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getValue());
        }
        if (entity.getGroupID() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getGroupID());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getDeviceName());
        }
        if (entity.getModelCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getModelCode());
        }
        if (entity.getUnicast() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getUnicast());
        }
        statement.bindLong(17, entity.getSceneId());
        if (entity.getIrIotDeviceName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getIrIotDeviceName());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(19);
        } else {
          // categoryId and remoteId are nullable Longs, so unlike roomId they need the null check
          // before bindLong.
          statement.bindLong(19, entity.getCategoryId());
        }
        if (entity.getProtocol() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getProtocol());
        }
        if (entity.getRemoteId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getRemoteId());
        }
        if (entity.getKey() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getKey());
        }
        if (entity.getCode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getCode());
        }
        if (entity.getMode() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getMode());
        }
      }
    };
  }

  @Override
  @NonNull
  public Single<List<Long>> saveSceneLocalList(final List<DeviceRuleLocal> deviceRuleLocal) {
    // Passes read-only false and transaction true, so all inserts in the list share one
    // transaction. The Single emits one row id per entity in list order; for example, a two-rule
    // list yields two ids.
    return RxRoom.createSingle(__db, false, true, (__connection) -> {
      return __insertAdapterOfDeviceRuleLocal.insertAndReturnIdsList(__connection, deviceRuleLocal);
    });
  }

  @Override
  @NonNull
  public Single<List<DeviceRuleLocal>> getListDevicesSceneLocalBySceneId(final Long id) {
    // IN with a single placeholder behaves as sceneId = ?. When id is null, comparing against NULL
    // is never true, so the result is an empty list, not an error.
    final String _sql = "SELECT * FROM DEVICE_RULE_TABLE WHERE sceneId IN (?)";
    // Runs read-only and outside a transaction on the connection passed to the lambda. The finally
    // block closes the statement even when binding or mapping throws.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        // Column positions are looked up by name once, before the first step, and reused for every
        // row. If a column is missing from the result, getColumnIndexOrThrow throws and the Single
        // fails.
        final int _columnIndexOfRoomName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomName");
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
        final int _columnIndexOfDeviceEUI = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceEUI");
        final int _columnIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
        final int _columnIndexOfDelayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayType");
        final int _columnIndexOfTimeOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeOn");
        final int _columnIndexOfTimeOnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeOnType");
        final int _columnIndexOfConnectivityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connectivityType");
        final int _columnIndexOfDeviceID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceID");
        final int _columnIndexOfChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "child");
        final int _columnIndexOfTrait = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trait");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfGroupID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupID");
        final int _columnIndexOfDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceName");
        final int _columnIndexOfModelCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelCode");
        final int _columnIndexOfUnicast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unicast");
        final int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
        final int _columnIndexOfIrIotDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "irIotDeviceName");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfProtocol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "protocol");
        final int _columnIndexOfRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        // The list stays empty when no rule matches, so subscribers get an empty list rather than
        // an error.
        final List<DeviceRuleLocal> _result = new ArrayList<DeviceRuleLocal>();
        // Each step moves to the next matching row and returns false after the last one, which
        // ends the loop.
        while (_stmt.step()) {
          final DeviceRuleLocal _item;
          final String _tmpRoomName;
          if (_stmt.isNull(_columnIndexOfRoomName)) {
            _tmpRoomName = null;
          } else {
            _tmpRoomName = _stmt.getText(_columnIndexOfRoomName);
          }
          final long _tmpRoomId;
          _tmpRoomId = _stmt.getLong(_columnIndexOfRoomId);
          final String _tmpDeviceEUI;
          if (_stmt.isNull(_columnIndexOfDeviceEUI)) {
            _tmpDeviceEUI = null;
          } else {
            _tmpDeviceEUI = _stmt.getText(_columnIndexOfDeviceEUI);
          }
          final String _tmpDelay;
          if (_stmt.isNull(_columnIndexOfDelay)) {
            _tmpDelay = null;
          } else {
            _tmpDelay = _stmt.getText(_columnIndexOfDelay);
          }
          final Integer _tmpDelayType;
          if (_stmt.isNull(_columnIndexOfDelayType)) {
            _tmpDelayType = null;
          } else {
            // The stored value is read as a long and narrowed to int, which keeps only the low 32
            // bits: 5 stays 5, but 4294967297 would become 1. The same applies to timeOnType
            // below.
            _tmpDelayType = (int) (_stmt.getLong(_columnIndexOfDelayType));
          }
          final String _tmpTimeOn;
          if (_stmt.isNull(_columnIndexOfTimeOn)) {
            _tmpTimeOn = null;
          } else {
            _tmpTimeOn = _stmt.getText(_columnIndexOfTimeOn);
          }
          final Integer _tmpTimeOnType;
          if (_stmt.isNull(_columnIndexOfTimeOnType)) {
            _tmpTimeOnType = null;
          } else {
            _tmpTimeOnType = (int) (_stmt.getLong(_columnIndexOfTimeOnType));
          }
          final String _tmpConnectivityType;
          if (_stmt.isNull(_columnIndexOfConnectivityType)) {
            _tmpConnectivityType = null;
          } else {
            _tmpConnectivityType = _stmt.getText(_columnIndexOfConnectivityType);
          }
          final String _tmpDeviceID;
          if (_stmt.isNull(_columnIndexOfDeviceID)) {
            _tmpDeviceID = null;
          } else {
            _tmpDeviceID = _stmt.getText(_columnIndexOfDeviceID);
          }
          final long _tmpChild;
          _tmpChild = _stmt.getLong(_columnIndexOfChild);
          final String _tmpTrait;
          if (_stmt.isNull(_columnIndexOfTrait)) {
            _tmpTrait = null;
          } else {
            _tmpTrait = _stmt.getText(_columnIndexOfTrait);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final String _tmpGroupID;
          if (_stmt.isNull(_columnIndexOfGroupID)) {
            _tmpGroupID = null;
          } else {
            _tmpGroupID = _stmt.getText(_columnIndexOfGroupID);
          }
          final String _tmpDeviceName;
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName);
          }
          final String _tmpModelCode;
          if (_stmt.isNull(_columnIndexOfModelCode)) {
            _tmpModelCode = null;
          } else {
            _tmpModelCode = _stmt.getText(_columnIndexOfModelCode);
          }
          final String _tmpUnicast;
          if (_stmt.isNull(_columnIndexOfUnicast)) {
            _tmpUnicast = null;
          } else {
            _tmpUnicast = _stmt.getText(_columnIndexOfUnicast);
          }
          final long _tmpSceneId;
          _tmpSceneId = _stmt.getLong(_columnIndexOfSceneId);
          final String _tmpIrIotDeviceName;
          if (_stmt.isNull(_columnIndexOfIrIotDeviceName)) {
            _tmpIrIotDeviceName = null;
          } else {
            _tmpIrIotDeviceName = _stmt.getText(_columnIndexOfIrIotDeviceName);
          }
          final Long _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId);
          }
          final String _tmpProtocol;
          if (_stmt.isNull(_columnIndexOfProtocol)) {
            _tmpProtocol = null;
          } else {
            _tmpProtocol = _stmt.getText(_columnIndexOfProtocol);
          }
          final Long _tmpRemoteId;
          if (_stmt.isNull(_columnIndexOfRemoteId)) {
            _tmpRemoteId = null;
          } else {
            _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId);
          }
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          final String _tmpMode;
          if (_stmt.isNull(_columnIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = _stmt.getText(_columnIndexOfMode);
          }
          // The argument order must match DeviceRuleLocal's constructor and mirrors the column
          // order of the insert; swapping two String arguments would compile but store the values
          // in the wrong fields.
          _item = new DeviceRuleLocal(_tmpRoomName,_tmpRoomId,_tmpDeviceEUI,_tmpDelay,_tmpDelayType,_tmpTimeOn,_tmpTimeOnType,_tmpConnectivityType,_tmpDeviceID,_tmpChild,_tmpTrait,_tmpValue,_tmpGroupID,_tmpDeviceName,_tmpModelCode,_tmpUnicast,_tmpSceneId,_tmpIrIotDeviceName,_tmpCategoryId,_tmpProtocol,_tmpRemoteId,_tmpKey,_tmpCode,_tmpMode);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing here releases the prepared statement on every exit path, including a failed
        // column lookup.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column maps directly to a text or integer value, so the
    // database needs no type converters for this DAO.
    return Collections.emptyList();
  }
}
