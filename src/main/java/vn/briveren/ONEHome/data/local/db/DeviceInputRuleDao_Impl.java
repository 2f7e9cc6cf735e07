/*
 * Stores and reads DeviceInputRuleLocal rows of device_in_put_rule_table, each holding a condition
 * string, start and end hour and minute, flag and day fields, sensor and operator codes, room and
 * device details and a ruleID. The constructor builds one insert adapter whose 22 placeholders
 * mirror its column list, and saveDeviceInputRuleLocalList writes a whole list through it in one
 * transaction. getListDevicesInputLocalByRuleId reads rows back for one rule id, resolving each
 * column by name and rebuilding objects through the constructor in the same 22-field order. Both
 * methods return RxJava Singles that do their work only when subscribed.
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

import vn.briveren.ONEHome.data.local.model.DeviceInputRuleLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceInputRuleDao_Impl implements DeviceInputRuleDao {
    // The insert and the query both get their connections from this database.
    private final RoomDatabase __db;

    // Every save call shares this adapter, so its createQuery column list and its bind indices
    // must change together whenever a field is added or moved.
    private final EntityInsertAdapter<DeviceInputRuleLocal> __insertAdapterOfDeviceInputRuleLocal;

    public DeviceInputRuleDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfDeviceInputRuleLocal = new EntityInsertAdapter<DeviceInputRuleLocal>() {
            @Override
            @NonNull
            public String createQuery() {
                // The 22 columns match 22 placeholders. OR REPLACE turns a conflict on a
                // primary-key or unique constraint into delete-then-insert, so saving the same
                // rows again overwrites them instead of failing.
                return "INSERT OR REPLACE INTO `device_in_put_rule_table` (`condition`,`startHour`,`startMinute`,`endHour`,`endMinute`,`flagIndex`,`sunTime`,`dayOfWeek`,`isFullDay`,`sensorType`,`operator`,`type`,`modelCode`,`roomName`,`roomId`,`deviceType`,`deviceName`,`name`,`data`,`avatar`,`deviceEui`,`ruleID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final DeviceInputRuleLocal entity) {
                // Indices are 1-based and follow the column list, from condition at 1 to ruleID at
                // 22. Each null reference field is bound as SQL NULL, and the rest go through
                // bindText or bindLong according to their Java type.
                if (entity.getCondition() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getCondition());
                }
                if (entity.getStartHour() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getStartHour());
                }
                if (entity.getStartMinute() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getStartMinute());
                }
                if (entity.getEndHour() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getEndHour());
                }
                if (entity.getEndMinute() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getEndMinute());
                }
                if (entity.getFlagIndex() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getFlagIndex());
                }
                // sunTime, sensorType, operator, roomId and deviceType are numeric and use
                // bindLong. An Integer widens to long without loss.
                if (entity.getSunTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getSunTime());
                }
                if (entity.getDayOfWeek() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getDayOfWeek());
                }
                // isFullDay is a primitive boolean with no null case, so it is always stored as 1
                // or 0.
                final int _tmp = entity.isFullDay() ? 1 : 0;
                statement.bindLong(9, _tmp);
                if (entity.getSensorType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getSensorType());
                }
                if (entity.getOperator() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getOperator());
                }
                if (entity.getType() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getType());
                }
                if (entity.getModelCode() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getModelCode());
                }
                if (entity.getRoomName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getRoomName());
                }
                if (entity.getRoomId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getRoomId());
                }
                if (entity.getDeviceType() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getDeviceType());
                }
                if (entity.getDeviceName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, entity.getDeviceName());
                }
                if (entity.getName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, entity.getName());
                }
                if (entity.getData() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getData());
                }
                if (entity.getAvatar() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getAvatar());
                }
                if (entity.getDeviceEui() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, entity.getDeviceEui());
                }
                if (entity.getRuleID() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getRuleID());
                }
            }
        };
    }

    @Override
    @NonNull
    public Single<List<Long>> saveDeviceInputRuleLocalList(
            final List<DeviceInputRuleLocal> deviceInputRuleLocal) {
        // Uses a writable connection inside one transaction, so an exception on any row rolls back
        // the rows already inserted in this call. The result holds one rowid per element.
        return RxRoom.createSingle(__db, false, true, (__connection) -> {
            return __insertAdapterOfDeviceInputRuleLocal.insertAndReturnIdsList(__connection, deviceInputRuleLocal);
        });
    }

    @Override
    @NonNull
    public Single<List<DeviceInputRuleLocal>> getListDevicesInputLocalByRuleId(final Long idRule) {
        // SQLite table and column names are case-insensitive, so DEVICE_IN_PUT_RULE_TABLE and
        // ruleId refer to the device_in_put_rule_table and ruleID used by the insert. A null
        // idRule is bound as NULL, which IN (NULL) never matches, so it returns an empty list.
        final String _sql = "SELECT * FROM DEVICE_IN_PUT_RULE_TABLE WHERE ruleId IN (?)";
        // Uses a read-only connection with no transaction for the single SELECT.
        return RxRoom.createSingle(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (idRule == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, idRule);
                }
                // All 22 positions are resolved by name before stepping, because SELECT * takes
                // its column order from the table definition. If any column is missing, the call
                // fails here and the Single carries the exception.
                final int _columnIndexOfCondition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "condition");
                final int _columnIndexOfStartHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startHour");
                final int _columnIndexOfStartMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startMinute");
                final int _columnIndexOfEndHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endHour");
                final int _columnIndexOfEndMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endMinute");
                final int _columnIndexOfFlagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagIndex");
                final int _columnIndexOfSunTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sunTime");
                final int _columnIndexOfDayOfWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayOfWeek");
                final int _columnIndexOfIsFullDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFullDay");
                final int _columnIndexOfSensorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sensorType");
                final int _columnIndexOfOperator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operator");
                final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _columnIndexOfModelCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelCode");
                final int _columnIndexOfRoomName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomName");
                final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
                final int _columnIndexOfDeviceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceType");
                final int _columnIndexOfDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceName");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
                final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
                final int _columnIndexOfDeviceEui = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceEui");
                final int _columnIndexOfRuleID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ruleID");
                final List<DeviceInputRuleLocal> _result = new ArrayList<DeviceInputRuleLocal>();
                // Builds one DeviceInputRuleLocal per row, and an empty result set returns an
                // empty list.
                while (_stmt.step()) {
                    final DeviceInputRuleLocal _item;
                    final String _tmpCondition;
                    if (_stmt.isNull(_columnIndexOfCondition)) {
                        _tmpCondition = null;
                    } else {
                        _tmpCondition = _stmt.getText(_columnIndexOfCondition);
                    }
                    final String _tmpStartHour;
                    if (_stmt.isNull(_columnIndexOfStartHour)) {
                        _tmpStartHour = null;
                    } else {
                        _tmpStartHour = _stmt.getText(_columnIndexOfStartHour);
                    }
                    final String _tmpStartMinute;
                    if (_stmt.isNull(_columnIndexOfStartMinute)) {
                        _tmpStartMinute = null;
                    } else {
                        _tmpStartMinute = _stmt.getText(_columnIndexOfStartMinute);
                    }
                    final String _tmpEndHour;
                    if (_stmt.isNull(_columnIndexOfEndHour)) {
                        _tmpEndHour = null;
                    } else {
                        _tmpEndHour = _stmt.getText(_columnIndexOfEndHour);
                    }
                    final String _tmpEndMinute;
                    if (_stmt.isNull(_columnIndexOfEndMinute)) {
                        _tmpEndMinute = null;
                    } else {
                        _tmpEndMinute = _stmt.getText(_columnIndexOfEndMinute);
                    }
                    final String _tmpFlagIndex;
                    if (_stmt.isNull(_columnIndexOfFlagIndex)) {
                        _tmpFlagIndex = null;
                    } else {
                        _tmpFlagIndex = _stmt.getText(_columnIndexOfFlagIndex);
                    }
                    final Integer _tmpSunTime;
                    if (_stmt.isNull(_columnIndexOfSunTime)) {
                        _tmpSunTime = null;
                    } else {
                        // The stored long is narrowed by an int cast, which keeps only the low 32
                        // bits: 5 stays 5, but 4294967301 would become 5.
                        _tmpSunTime = (int) (_stmt.getLong(_columnIndexOfSunTime));
                    }
                    final String _tmpDayOfWeek;
                    if (_stmt.isNull(_columnIndexOfDayOfWeek)) {
                        _tmpDayOfWeek = null;
                    } else {
                        _tmpDayOfWeek = _stmt.getText(_columnIndexOfDayOfWeek);
                    }
                    final boolean _tmpIsFullDay;
                    final int _tmp;
                    // Any non-zero value reads as true, so a stored 2 gives true just as 1 does,
                    // and only 0 gives false.
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsFullDay));
                    _tmpIsFullDay = _tmp != 0;
                    final Integer _tmpSensorType;
                    if (_stmt.isNull(_columnIndexOfSensorType)) {
                        _tmpSensorType = null;
                    } else {
                        _tmpSensorType = (int) (_stmt.getLong(_columnIndexOfSensorType));
                    }
                    final Integer _tmpOperator;
                    if (_stmt.isNull(_columnIndexOfOperator)) {
                        _tmpOperator = null;
                    } else {
                        _tmpOperator = (int) (_stmt.getLong(_columnIndexOfOperator));
                    }
                    final String _tmpType;
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType);
                    }
                    final String _tmpModelCode;
                    if (_stmt.isNull(_columnIndexOfModelCode)) {
                        _tmpModelCode = null;
                    } else {
                        _tmpModelCode = _stmt.getText(_columnIndexOfModelCode);
                    }
                    final String _tmpRoomName;
                    if (_stmt.isNull(_columnIndexOfRoomName)) {
                        _tmpRoomName = null;
                    } else {
                        _tmpRoomName = _stmt.getText(_columnIndexOfRoomName);
                    }
                    final Long _tmpRoomId;
                    if (_stmt.isNull(_columnIndexOfRoomId)) {
                        _tmpRoomId = null;
                    } else {
                        // roomId keeps the full long, unlike the Integer fields that are cast to
                        // int.
                        _tmpRoomId = _stmt.getLong(_columnIndexOfRoomId);
                    }
                    final Integer _tmpDeviceType;
                    if (_stmt.isNull(_columnIndexOfDeviceType)) {
                        _tmpDeviceType = null;
                    } else {
                        _tmpDeviceType = (int) (_stmt.getLong(_columnIndexOfDeviceType));
                    }
                    final String _tmpDeviceName;
                    if (_stmt.isNull(_columnIndexOfDeviceName)) {
                        _tmpDeviceName = null;
                    } else {
                        _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpData;
                    if (_stmt.isNull(_columnIndexOfData)) {
                        _tmpData = null;
                    } else {
                        _tmpData = _stmt.getText(_columnIndexOfData);
                    }
                    final String _tmpAvatar;
                    if (_stmt.isNull(_columnIndexOfAvatar)) {
                        _tmpAvatar = null;
                    } else {
                        _tmpAvatar = _stmt.getText(_columnIndexOfAvatar);
                    }
                    final String _tmpDeviceEui;
                    if (_stmt.isNull(_columnIndexOfDeviceEui)) {
                        _tmpDeviceEui = null;
                    } else {
                        _tmpDeviceEui = _stmt.getText(_columnIndexOfDeviceEui);
                    }
                    final String _tmpRuleID;
                    if (_stmt.isNull(_columnIndexOfRuleID)) {
                        _tmpRuleID = null;
                    } else {
                        _tmpRuleID = _stmt.getText(_columnIndexOfRuleID);
                    }
                    // The arguments follow DeviceInputRuleLocal's constructor order, which matches
                    // the insert's column order from condition to ruleID. Swapping two arguments
                    // of the same type would still compile but would put values in the wrong
                    // fields.
                    _item = new DeviceInputRuleLocal(_tmpCondition,_tmpStartHour,_tmpStartMinute,_tmpEndHour,_tmpEndMinute,_tmpFlagIndex,_tmpSunTime,_tmpDayOfWeek,_tmpIsFullDay,_tmpSensorType,_tmpOperator,_tmpType,_tmpModelCode,_tmpRoomName,_tmpRoomId,_tmpDeviceType,_tmpDeviceName,_tmpName,_tmpData,_tmpAvatar,_tmpDeviceEui,_tmpRuleID);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    // The list is empty because every field maps directly to text, an integer or a 0/1 boolean, so
    // no type converters are needed.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
