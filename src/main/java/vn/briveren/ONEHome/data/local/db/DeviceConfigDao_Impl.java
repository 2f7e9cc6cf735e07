/*
 * Maps DeviceConfigLocal rows of device_config_table to and from SQLite through a shared
 * RoomDatabase; each row is a key/value string pair tied to a deviceUid and a deviceEui. Writes go
 * through one insert adapter built in the constructor, which binds the four columns in a fixed
 * order and replaces any row that conflicts on a primary-key or unique constraint. Reads prepare a
 * statement on the connection Room passes to each block, bind the single argument, step through
 * the rows and close the statement in a finally block. Every method but one returns an RxJava
 * Single whose block runs only on subscription, while getListDeviceConfigDataBase runs the
 * full-table read blocking on the caller's thread.
 */
package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.briveren.ONEHome.data.local.model.DeviceConfigLocal;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceConfigDao_Impl implements DeviceConfigDao {
    // Every insert and query in this class gets its connection and transaction from this database,
    // which the constructor sets once.
    private final RoomDatabase __db;

    // Both insert methods share this adapter, so the placeholder order in createQuery and the bind
    // indices must stay aligned whenever a column is added or moved.
    private final EntityInsertAdapter<DeviceConfigLocal> __insertAdapterOfDeviceConfigLocal;

    public DeviceConfigDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfDeviceConfigLocal = new EntityInsertAdapter<DeviceConfigLocal>() {
            @Override
            @NonNull
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a primary-key or unique constraint
                // deletes the old row and inserts this one, so the same call serves as both insert
                // and update. The four placeholders are filled by bind below, in the column order
                // listed here.
                return "INSERT OR REPLACE INTO `device_config_table` (`key`,`deviceUid`,`value`,`deviceEui`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final DeviceConfigLocal entity) {
                // Indices are 1-based and follow the column list above: 1 is key, 2 is deviceUid,
                // 3 is value and 4 is deviceEui. A null field is bound as SQL NULL instead of
                // being passed to bindText.
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getKey());
                }
                if (entity.getDeviceUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getDeviceUid());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getValue());
                }
                if (entity.getDeviceEui() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getDeviceEui());
                }
            }
        };
    }

    @Override
    @NonNull
    public Single<Long> insertOrUpdateDeviceConfigTable(final DeviceConfigLocal deviceConfig) {
        // The flags ask for a writable connection inside a transaction. The block returns the
        // rowid SQLite assigns to the written row, and nothing runs until the Single is
        // subscribed.
        return RxRoom.createSingle(__db, false, true, (__connection) -> {
            return __insertAdapterOfDeviceConfigLocal.insertAndReturnId(__connection, deviceConfig);
        });
    }

    @Override
    @NonNull
    public Single<List<Long>> insertOrUpdateDeviceConfigTable(
            final ArrayList<DeviceConfigLocal> deviceConfig) {
        // The whole list is written in one transaction, so an exception partway through rolls back
        // the rows already written in this call. The returned list holds one rowid per element.
        return RxRoom.createSingle(__db, false, true, (__connection) -> {
            return __insertAdapterOfDeviceConfigLocal.insertAndReturnIdsList(__connection, deviceConfig);
        });
    }

    @Override
    @NonNull
    public Single<String> getIP(final String deviceUid) {
        // IN with one value matches like equality. A null deviceUid is bound as NULL, and since
        // NULL IN (NULL) is not true in SQL, it finds no row. LIMIT 1 keeps one ip entry when
        // several exist, and with no ORDER BY the query does not fix which one.
        final String _sql = "SELECT value FROM DEVICE_CONFIG_TABLE WHERE `key` IN ('ip') AND deviceUid IN (?) LIMIT 1";
        // Uses a read-only connection with no transaction, since a single SELECT needs neither.
        return RxRoom.createSingle(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (deviceUid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, deviceUid);
                }
                String _result;
                // One step is enough because at most one row is wanted, and a false step means no
                // row matched. Result column 0 is the only selected column, value.
                if (_stmt.step()) {
                    final String _tmp;
                    if (_stmt.isNull(0)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(0);
                    }
                    _result = _tmp;
                } else {
                    // A missing row and a stored NULL both end as null here. An RxJava 2 Single
                    // does not emit null, so subscribers see an error instead of a value in these
                    // cases.
                    _result = null;
                }
                return _result;
            } finally {
                // Closing in finally releases the prepared statement even when binding or reading
                // throws.
                _stmt.close();
            }
        });
    }

    @Override
    @NonNull
    public Single<List<DeviceConfigLocal>> getListDeviceConfigById(final String deviceUid) {
        // Returns every config row of one device. An unknown or null deviceUid gives an empty
        // list, not an error.
        final String _sql = "SELECT * FROM device_config_table WHERE deviceUid IN (?)";
        return RxRoom.createSingle(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (deviceUid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, deviceUid);
                }
                // Column positions are looked up by name once, before the loop, because SELECT *
                // takes its column order from the table definition. A missing column throws here
                // instead of filling the wrong fields.
                final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
                final int _columnIndexOfDeviceUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceUid");
                final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
                final int _columnIndexOfDeviceEui = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceEui");
                final List<DeviceConfigLocal> _result = new ArrayList<DeviceConfigLocal>();
                // Each step advances one row until none remain. Every text column is checked with
                // isNull first, so SQL NULL becomes a Java null instead of being read as text.
                while (_stmt.step()) {
                    final DeviceConfigLocal _item;
                    final String _tmpKey;
                    if (_stmt.isNull(_columnIndexOfKey)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_columnIndexOfKey);
                    }
                    final String _tmpDeviceUid;
                    if (_stmt.isNull(_columnIndexOfDeviceUid)) {
                        _tmpDeviceUid = null;
                    } else {
                        _tmpDeviceUid = _stmt.getText(_columnIndexOfDeviceUid);
                    }
                    final String _tmpValue;
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue);
                    }
                    final String _tmpDeviceEui;
                    if (_stmt.isNull(_columnIndexOfDeviceEui)) {
                        _tmpDeviceEui = null;
                    } else {
                        _tmpDeviceEui = _stmt.getText(_columnIndexOfDeviceEui);
                    }
                    // The arguments must follow DeviceConfigLocal's constructor order: key,
                    // deviceUid, value, deviceEui.
                    _item = new DeviceConfigLocal(_tmpKey,_tmpDeviceUid,_tmpValue,_tmpDeviceEui);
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
    public Single<String> getUidByMac(final String mac) {
        // Reverse lookup that finds the device whose mac_wifi entry equals the given address. The
        // query has no LIMIT, but only the first returned row is read, so when two devices share a
        // MAC the query does not fix which deviceUid comes back.
        final String _sql = "SELECT deviceUid FROM DEVICE_CONFIG_TABLE WHERE `key` IN ('mac_wifi') AND value IN (?) ";
        return RxRoom.createSingle(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (mac == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, mac);
                }
                String _result;
                if (_stmt.step()) {
                    final String _tmp;
                    if (_stmt.isNull(0)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(0);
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
    public Single<String> getMacByUid(final String uid) {
        // Counterpart of getUidByMac that reads the mac_wifi value stored for one deviceUid, with
        // the same null and no-row handling as getIP.
        final String _sql = "SELECT value FROM DEVICE_CONFIG_TABLE WHERE `key` IN ('mac_wifi') AND deviceUid IN (?) LIMIT 1";
        return RxRoom.createSingle(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (uid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, uid);
                }
                String _result;
                if (_stmt.step()) {
                    final String _tmp;
                    if (_stmt.isNull(0)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(0);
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
    public List<DeviceConfigLocal> getListDeviceConfigDataBase() {
        final String _sql = "SELECT * FROM device_config_table";
        // Unlike the Single-returning readers, performBlocking runs the query immediately on the
        // calling thread and returns the list directly, so the caller waits for the whole table to
        // be read.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
                final int _columnIndexOfDeviceUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceUid");
                final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
                final int _columnIndexOfDeviceEui = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceEui");
                final List<DeviceConfigLocal> _result = new ArrayList<DeviceConfigLocal>();
                while (_stmt.step()) {
                    final DeviceConfigLocal _item;
                    final String _tmpKey;
                    if (_stmt.isNull(_columnIndexOfKey)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_columnIndexOfKey);
                    }
                    final String _tmpDeviceUid;
                    if (_stmt.isNull(_columnIndexOfDeviceUid)) {
                        _tmpDeviceUid = null;
                    } else {
                        _tmpDeviceUid = _stmt.getText(_columnIndexOfDeviceUid);
                    }
                    final String _tmpValue;
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue);
                    }
                    final String _tmpDeviceEui;
                    if (_stmt.isNull(_columnIndexOfDeviceEui)) {
                        _tmpDeviceEui = null;
                    } else {
                        _tmpDeviceEui = _stmt.getText(_columnIndexOfDeviceEui);
                    }
                    _item = new DeviceConfigLocal(_tmpKey,_tmpDeviceUid,_tmpValue,_tmpDeviceEui);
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
    public Single<String> getWifiSSIDByDeviceUid(final String deviceId) {
        // Follows the same single-value pattern as getIP, but for the wifi_ssid key matched by
        // deviceUid.
        final String _sql = "SELECT value FROM DEVICE_CONFIG_TABLE WHERE `key` IN ('wifi_ssid') AND deviceUid IN (?) LIMIT 1";
        return RxRoom.createSingle(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (deviceId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, deviceId);
                }
                String _result;
                if (_stmt.step()) {
                    final String _tmp;
                    if (_stmt.isNull(0)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(0);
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
    public Single<String> getWifiSSIDByDeviceEui(final String deviceEui) {
        // Matches on deviceEui instead of deviceUid, so a row whose deviceEui column is NULL is
        // never found here, even when its deviceUid is known.
        final String _sql = "SELECT value FROM DEVICE_CONFIG_TABLE WHERE `key` IN ('wifi_ssid') AND deviceEui IN (?) LIMIT 1";
        return RxRoom.createSingle(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (deviceEui == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, deviceEui);
                }
                String _result;
                if (_stmt.step()) {
                    final String _tmp;
                    if (_stmt.isNull(0)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(0);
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
    public Single<List<DeviceConfigLocal>> getListDeviceConfig() {
        final String _sql = "SELECT * FROM device_config_table";
        // Performs the same full-table read as getListDeviceConfigDataBase, but only once the
        // Single is subscribed. An empty table gives an empty list.
        return RxRoom.createSingle(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
                final int _columnIndexOfDeviceUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceUid");
                final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
                final int _columnIndexOfDeviceEui = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceEui");
                final List<DeviceConfigLocal> _result = new ArrayList<DeviceConfigLocal>();
                while (_stmt.step()) {
                    final DeviceConfigLocal _item;
                    final String _tmpKey;
                    if (_stmt.isNull(_columnIndexOfKey)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_columnIndexOfKey);
                    }
                    final String _tmpDeviceUid;
                    if (_stmt.isNull(_columnIndexOfDeviceUid)) {
                        _tmpDeviceUid = null;
                    } else {
                        _tmpDeviceUid = _stmt.getText(_columnIndexOfDeviceUid);
                    }
                    final String _tmpValue;
                    if (_stmt.isNull(_columnIndexOfValue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _stmt.getText(_columnIndexOfValue);
                    }
                    final String _tmpDeviceEui;
                    if (_stmt.isNull(_columnIndexOfDeviceEui)) {
                        _tmpDeviceEui = null;
                    } else {
                        _tmpDeviceEui = _stmt.getText(_columnIndexOfDeviceEui);
                    }
                    _item = new DeviceConfigLocal(_tmpKey,_tmpDeviceUid,_tmpValue,_tmpDeviceEui);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    // The list is empty because every column maps directly to String, so no type converters are
    // needed.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
