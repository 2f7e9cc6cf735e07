package vn.briveren.ONEHome.data.local.db;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import vn.briveren.ONEHome.data.local.model.IotDeviceLocal;

/**
 * Each query prepares its own statement on the connection it is given and closes it before
 * returning. No statement or cursor outlives a single subscription.
 */
public final class IotDeviceDao_Impl implements IotDeviceDao {
    private final RoomDatabase __db;

    /**
     * Counts devices that match both the given home and the given room. Each IN list holds one
     * bound value, so it works as a plain equality.
     */
    @Override
    public Single<Integer> getDeviceNumberOfRoom(long roomId, long homeId) {
        final String _sql = "SELECT COUNT(*) FROM IOT_DEVICE_TABLE WHERE homeId IN (?) AND roomId IN (?)";
        // The query runs read-only and is not wrapped in a transaction, since it only reads. The
        // Single does nothing until it is subscribed.
        return RxRoom.createSingle(__db, true, false, connection -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Placeholders bind in SQL order, not parameter order: homeId goes to index 1 and
                // roomId to index 2, though the method takes roomId first. Both are long, so
                // swapping them still compiles and quietly counts the wrong rows.
                _stmt.bindLong(_argIndex, homeId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, roomId);
                final Integer _result;
                // COUNT(*) with no GROUP BY always yields exactly one row, even when nothing
                // matches, so step() is expected to succeed and the column to be non-null. The
                // null branches cover a missing row or a NULL value.
                if (_stmt.step()) {
                    // Result columns are 0-based, while bind indexes above are 1-based. The single
                    // count column is therefore at 0.
                    if (_stmt.isNull(0)) {
                        _result = null;
                    } else {
                        // COUNT(*) returns a 64-bit value and is narrowed to int. A count above
                        // 2147483647 would wrap negative, e.g. 2147483648 becomes -2147483648.
                        _result = (int) _stmt.getLong(0);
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
    public Single<List<IotDeviceLocal>> getDevicesByUID(final String uid) {
        final String _sql = "SELECT * FROM IOT_DEVICE_TABLE WHERE uid IN (?)";
        // Like the count query, this runs read-only and outside a transaction, and only when the
        // Single is subscribed.
        return RxRoom.createSingle(__db, true, false, connection -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null uid is bound as SQL NULL, and `uid IN (NULL)` is never true in SQL, not
                // even for rows whose uid is NULL. So a null argument returns an empty list rather
                // than the devices that have no uid.
                if (uid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, uid);
                }
                // Column positions are looked up by name once, before the row loop, so the loop
                // does no string lookups per row. getColumnIndexOrThrow fails fast if a column is
                // missing, for example after a schema change that drops or renames one.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
                final int _cursorIndexOfTypeCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "typeCode");
                final int _cursorIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
                final int _cursorIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
                final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _cursorIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
                final int _cursorIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password");
                final int _cursorIndexOfPasswordAccessDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passwordAccessDevice");
                final int _cursorIndexOfFirmwareVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firmwareVersion");
                final int _cursorIndexOfModelCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelCode");
                final int _cursorIndexOfServicePaymentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servicePaymentId");
                final int _cursorIndexOfRegistrationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationTime");
                final int _cursorIndexOfPolicyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "policyId");
                final int _cursorIndexOfStatusUpdateFw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusUpdateFw");
                final int _cursorIndexOfFirmwareVersionUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firmwareVersionUpdate");
                final int _cursorIndexOfStartTimeUpdateFw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTimeUpdateFw");
                final int _cursorIndexOfAutoUpdateFw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoUpdateFw");
                final int _cursorIndexOfIotDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotDeviceName");
                final int _cursorIndexOfIotDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotDeviceId");
                final int _cursorIndexOfConnectivityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connectivityType");
                final int _cursorIndexOfGatewayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gatewayId");
                final int _cursorIndexOfIotGatewayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotGatewayId");
                final int _cursorIndexOfIotGatewayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotGatewayName");
                final int _cursorIndexOfIotDeviceToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotDeviceToken");
                final int _cursorIndexOfIotGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotGroupId");
                final int _cursorIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
                final int _cursorIndexOfSnapshot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshot");
                final int _cursorIndexOfHomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeId");
                final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                final int _cursorIndexOfDeviceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceModel");
                final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
                // This column is named with an underscore, wifi_ssid, unlike the others. The
                // lookup string must match the table exactly, or the call throws.
                final int _cursorIndexOfWifiSsid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wifi_ssid");
                final int _cursorIndexOfDeviceEui = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceEui");
                final int _cursorIndexOfHecModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hecModel");
                final int _cursorIndexOfItemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemIndex");
                final int _cursorIndexOfRoomName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomName");
                final int _cursorIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
                final int _cursorIndexOfActiveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeDate");
                final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
                final int _cursorIndexOfCreatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdBy");
                final int _cursorIndexOfGalleryView = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "galleryView");
                final int _cursorIndexOfHwVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hwVersion");
                final int _cursorIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdated");
                final int _cursorIndexOfOwnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownId");
                final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _cursorIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
                final int _cursorIndexOfPasswordView = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passwordView");
                final int _cursorIndexOfConfirmUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "confirmUid");
                final int _cursorIndexOfIsChangePass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChangePass");
                final int _cursorIndexOfIsChangeSleepMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChangeSleepMode");
                final int _cursorIndexOfHomeIdTuya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeIdTuya");
                final int _cursorIndexOfNumChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numChild");
                final int _cursorIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
                final int _cursorIndexOfModelSdk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelSdk");
                final int _cursorIndexOfServiceActiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceActiveStatus");
                final int _cursorIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
                // With no matching rows the loop never runs and an empty list is returned; the
                // result is never null.
                final List<IotDeviceLocal> _result = new ArrayList<IotDeviceLocal>();
                // Each step() moves to the next row and returns false after the last one. Every
                // column must be read before the next step() call.
                while (_stmt.step()) {
                    final IotDeviceLocal _item;
                    final long _tmpId;
                    // id, created, roomId, status, homeId and parentId are read without an isNull
                    // check. SQLite returns 0 for a NULL integer column, so a NULL in any of them
                    // shows up as 0 instead of null.
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    final String _tmpUid;
                    // Text columns are null-checked before getText, so a NULL cell becomes a Java
                    // null rather than an empty or default string.
                    if (_stmt.isNull(_cursorIndexOfUid)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = _stmt.getText(_cursorIndexOfUid);
                    }
                    final String _tmpTypeCode;
                    if (_stmt.isNull(_cursorIndexOfTypeCode)) {
                        _tmpTypeCode = null;
                    } else {
                        _tmpTypeCode = _stmt.getText(_cursorIndexOfTypeCode);
                    }
                    final long _tmpCreated;
                    _tmpCreated = _stmt.getLong(_cursorIndexOfCreated);
                    final Long _tmpUpdated;
                    if (_stmt.isNull(_cursorIndexOfUpdated)) {
                        _tmpUpdated = null;
                    } else {
                        _tmpUpdated = _stmt.getLong(_cursorIndexOfUpdated);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName);
                    }
                    final long _tmpRoomId;
                    _tmpRoomId = _stmt.getLong(_cursorIndexOfRoomId);
                    final int _tmpStatus;
                    // status is read as int through a narrowing cast. Values outside the int range
                    // lose their high bits instead of failing.
                    _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                    final String _tmpAvatar;
                    if (_stmt.isNull(_cursorIndexOfAvatar)) {
                        _tmpAvatar = null;
                    } else {
                        _tmpAvatar = _stmt.getText(_cursorIndexOfAvatar);
                    }
                    final String _tmpPassword;
                    if (_stmt.isNull(_cursorIndexOfPassword)) {
                        _tmpPassword = null;
                    } else {
                        _tmpPassword = _stmt.getText(_cursorIndexOfPassword);
                    }
                    final String _tmpPasswordAccessDevice;
                    if (_stmt.isNull(_cursorIndexOfPasswordAccessDevice)) {
                        _tmpPasswordAccessDevice = null;
                    } else {
                        _tmpPasswordAccessDevice = _stmt.getText(_cursorIndexOfPasswordAccessDevice);
                    }
                    final String _tmpFirmwareVersion;
                    if (_stmt.isNull(_cursorIndexOfFirmwareVersion)) {
                        _tmpFirmwareVersion = null;
                    } else {
                        _tmpFirmwareVersion = _stmt.getText(_cursorIndexOfFirmwareVersion);
                    }
                    final String _tmpModelCode;
                    if (_stmt.isNull(_cursorIndexOfModelCode)) {
                        _tmpModelCode = null;
                    } else {
                        _tmpModelCode = _stmt.getText(_cursorIndexOfModelCode);
                    }
                    // Nullable long columns are boxed to Long, so NULL is kept as null rather than
                    // read as 0.
                    final Long _tmpServicePaymentId;
                    if (_stmt.isNull(_cursorIndexOfServicePaymentId)) {
                        _tmpServicePaymentId = null;
                    } else {
                        _tmpServicePaymentId = _stmt.getLong(_cursorIndexOfServicePaymentId);
                    }
                    final Long _tmpRegistrationTime;
                    if (_stmt.isNull(_cursorIndexOfRegistrationTime)) {
                        _tmpRegistrationTime = null;
                    } else {
                        _tmpRegistrationTime = _stmt.getLong(_cursorIndexOfRegistrationTime);
                    }
                    final Integer _tmpPolicyId;
                    if (_stmt.isNull(_cursorIndexOfPolicyId)) {
                        _tmpPolicyId = null;
                    } else {
                        // Nullable integer columns follow one pattern: check isNull first, then
                        // narrow getLong to int. Skipping the check would turn NULL into 0, and 0
                        // can be a real stored value.
                        _tmpPolicyId = (int) (_stmt.getLong(_cursorIndexOfPolicyId));
                    }
                    final Integer _tmpStatusUpdateFw;
                    if (_stmt.isNull(_cursorIndexOfStatusUpdateFw)) {
                        _tmpStatusUpdateFw = null;
                    } else {
                        _tmpStatusUpdateFw = (int) (_stmt.getLong(_cursorIndexOfStatusUpdateFw));
                    }
                    final String _tmpFirmwareVersionUpdate;
                    if (_stmt.isNull(_cursorIndexOfFirmwareVersionUpdate)) {
                        _tmpFirmwareVersionUpdate = null;
                    } else {
                        _tmpFirmwareVersionUpdate = _stmt.getText(_cursorIndexOfFirmwareVersionUpdate);
                    }
                    final Long _tmpStartTimeUpdateFw;
                    if (_stmt.isNull(_cursorIndexOfStartTimeUpdateFw)) {
                        _tmpStartTimeUpdateFw = null;
                    } else {
                        _tmpStartTimeUpdateFw = _stmt.getLong(_cursorIndexOfStartTimeUpdateFw);
                    }
                    final Integer _tmpAutoUpdateFw;
                    if (_stmt.isNull(_cursorIndexOfAutoUpdateFw)) {
                        _tmpAutoUpdateFw = null;
                    } else {
                        _tmpAutoUpdateFw = (int) (_stmt.getLong(_cursorIndexOfAutoUpdateFw));
                    }
                    final String _tmpIotDeviceName;
                    if (_stmt.isNull(_cursorIndexOfIotDeviceName)) {
                        _tmpIotDeviceName = null;
                    } else {
                        _tmpIotDeviceName = _stmt.getText(_cursorIndexOfIotDeviceName);
                    }
                    final String _tmpIotDeviceId;
                    if (_stmt.isNull(_cursorIndexOfIotDeviceId)) {
                        _tmpIotDeviceId = null;
                    } else {
                        _tmpIotDeviceId = _stmt.getText(_cursorIndexOfIotDeviceId);
                    }
                    final String _tmpConnectivityType;
                    if (_stmt.isNull(_cursorIndexOfConnectivityType)) {
                        _tmpConnectivityType = null;
                    } else {
                        _tmpConnectivityType = _stmt.getText(_cursorIndexOfConnectivityType);
                    }
                    final Integer _tmpGatewayId;
                    if (_stmt.isNull(_cursorIndexOfGatewayId)) {
                        _tmpGatewayId = null;
                    } else {
                        _tmpGatewayId = (int) (_stmt.getLong(_cursorIndexOfGatewayId));
                    }
                    final String _tmpIotGatewayId;
                    if (_stmt.isNull(_cursorIndexOfIotGatewayId)) {
                        _tmpIotGatewayId = null;
                    } else {
                        _tmpIotGatewayId = _stmt.getText(_cursorIndexOfIotGatewayId);
                    }
                    final String _tmpIotGatewayName;
                    if (_stmt.isNull(_cursorIndexOfIotGatewayName)) {
                        _tmpIotGatewayName = null;
                    } else {
                        _tmpIotGatewayName = _stmt.getText(_cursorIndexOfIotGatewayName);
                    }
                    final String _tmpIotDeviceToken;
                    if (_stmt.isNull(_cursorIndexOfIotDeviceToken)) {
                        _tmpIotDeviceToken = null;
                    } else {
                        _tmpIotDeviceToken = _stmt.getText(_cursorIndexOfIotDeviceToken);
                    }
                    final String _tmpIotGroupId;
                    if (_stmt.isNull(_cursorIndexOfIotGroupId)) {
                        _tmpIotGroupId = null;
                    } else {
                        _tmpIotGroupId = _stmt.getText(_cursorIndexOfIotGroupId);
                    }
                    final Integer _tmpGroupId;
                    if (_stmt.isNull(_cursorIndexOfGroupId)) {
                        _tmpGroupId = null;
                    } else {
                        _tmpGroupId = (int) (_stmt.getLong(_cursorIndexOfGroupId));
                    }
                    final String _tmpSnapshot;
                    if (_stmt.isNull(_cursorIndexOfSnapshot)) {
                        _tmpSnapshot = null;
                    } else {
                        _tmpSnapshot = _stmt.getText(_cursorIndexOfSnapshot);
                    }
                    final int _tmpHomeId;
                    // homeId is narrowed from long to int here, while getDeviceNumberOfRoom binds
                    // it as a long. Values above Integer.MAX_VALUE wrap: 3000000000 is read back
                    // as -1294967296, so the object no longer matches the stored home.
                    _tmpHomeId = (int) (_stmt.getLong(_cursorIndexOfHomeId));
                    final Long _tmpCategoryId;
                    if (_stmt.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _stmt.getLong(_cursorIndexOfCategoryId);
                    }
                    final String _tmpDeviceModel;
                    if (_stmt.isNull(_cursorIndexOfDeviceModel)) {
                        _tmpDeviceModel = null;
                    } else {
                        _tmpDeviceModel = _stmt.getText(_cursorIndexOfDeviceModel);
                    }
                    final long _tmpParentId;
                    // parentId is a primitive long, so a device with no parent stored as NULL is
                    // read as 0 and can't be told apart from a parent id of 0.
                    _tmpParentId = _stmt.getLong(_cursorIndexOfParentId);
                    final String _tmpWifiSsid;
                    if (_stmt.isNull(_cursorIndexOfWifiSsid)) {
                        _tmpWifiSsid = null;
                    } else {
                        _tmpWifiSsid = _stmt.getText(_cursorIndexOfWifiSsid);
                    }
                    final String _tmpDeviceEui;
                    if (_stmt.isNull(_cursorIndexOfDeviceEui)) {
                        _tmpDeviceEui = null;
                    } else {
                        _tmpDeviceEui = _stmt.getText(_cursorIndexOfDeviceEui);
                    }
                    final String _tmpHecModel;
                    if (_stmt.isNull(_cursorIndexOfHecModel)) {
                        _tmpHecModel = null;
                    } else {
                        _tmpHecModel = _stmt.getText(_cursorIndexOfHecModel);
                    }
                    final Integer _tmpItemIndex;
                    if (_stmt.isNull(_cursorIndexOfItemIndex)) {
                        _tmpItemIndex = null;
                    } else {
                        _tmpItemIndex = (int) (_stmt.getLong(_cursorIndexOfItemIndex));
                    }
                    final String _tmpRoomName;
                    if (_stmt.isNull(_cursorIndexOfRoomName)) {
                        _tmpRoomName = null;
                    } else {
                        _tmpRoomName = _stmt.getText(_cursorIndexOfRoomName);
                    }
                    final Integer _tmpActive;
                    if (_stmt.isNull(_cursorIndexOfActive)) {
                        _tmpActive = null;
                    } else {
                        _tmpActive = (int) (_stmt.getLong(_cursorIndexOfActive));
                    }
                    final Long _tmpActiveDate;
                    if (_stmt.isNull(_cursorIndexOfActiveDate)) {
                        _tmpActiveDate = null;
                    } else {
                        _tmpActiveDate = _stmt.getLong(_cursorIndexOfActiveDate);
                    }
                    final String _tmpCode;
                    if (_stmt.isNull(_cursorIndexOfCode)) {
                        _tmpCode = null;
                    } else {
                        _tmpCode = _stmt.getText(_cursorIndexOfCode);
                    }
                    final String _tmpCreatedBy;
                    if (_stmt.isNull(_cursorIndexOfCreatedBy)) {
                        _tmpCreatedBy = null;
                    } else {
                        _tmpCreatedBy = _stmt.getText(_cursorIndexOfCreatedBy);
                    }
                    final Integer _tmpGalleryView;
                    if (_stmt.isNull(_cursorIndexOfGalleryView)) {
                        _tmpGalleryView = null;
                    } else {
                        _tmpGalleryView = (int) (_stmt.getLong(_cursorIndexOfGalleryView));
                    }
                    final String _tmpHwVersion;
                    if (_stmt.isNull(_cursorIndexOfHwVersion)) {
                        _tmpHwVersion = null;
                    } else {
                        _tmpHwVersion = _stmt.getText(_cursorIndexOfHwVersion);
                    }
                    final Long _tmpLastUpdated;
                    if (_stmt.isNull(_cursorIndexOfLastUpdated)) {
                        _tmpLastUpdated = null;
                    } else {
                        _tmpLastUpdated = _stmt.getLong(_cursorIndexOfLastUpdated);
                    }
                    final Integer _tmpOwnId;
                    if (_stmt.isNull(_cursorIndexOfOwnId)) {
                        _tmpOwnId = null;
                    } else {
                        _tmpOwnId = (int) (_stmt.getLong(_cursorIndexOfOwnId));
                    }
                    final Integer _tmpType;
                    if (_stmt.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                    }
                    final Integer _tmpValue;
                    if (_stmt.isNull(_cursorIndexOfValue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = (int) (_stmt.getLong(_cursorIndexOfValue));
                    }
                    final String _tmpPasswordView;
                    if (_stmt.isNull(_cursorIndexOfPasswordView)) {
                        _tmpPasswordView = null;
                    } else {
                        _tmpPasswordView = _stmt.getText(_cursorIndexOfPasswordView);
                    }
                    final String _tmpConfirmUid;
                    if (_stmt.isNull(_cursorIndexOfConfirmUid)) {
                        _tmpConfirmUid = null;
                    } else {
                        _tmpConfirmUid = _stmt.getText(_cursorIndexOfConfirmUid);
                    }
                    // isChangePass is stored as an integer and read in two steps so that three
                    // states survive. NULL stays null, 0 becomes false, and any other value,
                    // including 2 or -1, becomes true.
                    final Integer _tmp;
                    if (_stmt.isNull(_cursorIndexOfIsChangePass)) {
                        _tmp = null;
                    } else {
                        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsChangePass));
                    }
                    final Boolean _tmpIsChangePass;
                    if(_tmp == null) {
                        _tmpIsChangePass = null;
                    } else {
                        _tmpIsChangePass = _tmp != 0;
                    }
                    // isChangeSleepMode uses the same three-state mapping as isChangePass: NULL
                    // gives null, 0 gives false, any non-zero value gives true.
                    final Integer _tmp_1;
                    if (_stmt.isNull(_cursorIndexOfIsChangeSleepMode)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsChangeSleepMode));
                    }
                    final Boolean _tmpIsChangeSleepMode;
                    if(_tmp_1 == null) {
                        _tmpIsChangeSleepMode = null;
                    } else {
                        _tmpIsChangeSleepMode = _tmp_1 != 0;
                    }
                    final Long _tmpHomeIdTuya;
                    if (_stmt.isNull(_cursorIndexOfHomeIdTuya)) {
                        _tmpHomeIdTuya = null;
                    } else {
                        _tmpHomeIdTuya = _stmt.getLong(_cursorIndexOfHomeIdTuya);
                    }
                    final Integer _tmpNumChild;
                    if (_stmt.isNull(_cursorIndexOfNumChild)) {
                        _tmpNumChild = null;
                    } else {
                        _tmpNumChild = (int) (_stmt.getLong(_cursorIndexOfNumChild));
                    }
                    final String _tmpDeepLink;
                    if (_stmt.isNull(_cursorIndexOfDeepLink)) {
                        _tmpDeepLink = null;
                    } else {
                        _tmpDeepLink = _stmt.getText(_cursorIndexOfDeepLink);
                    }
                    final String _tmpModelSdk;
                    if (_stmt.isNull(_cursorIndexOfModelSdk)) {
                        _tmpModelSdk = null;
                    } else {
                        _tmpModelSdk = _stmt.getText(_cursorIndexOfModelSdk);
                    }
                    final Integer _tmpServiceActiveStatus;
                    if (_stmt.isNull(_cursorIndexOfServiceActiveStatus)) {
                        _tmpServiceActiveStatus = null;
                    } else {
                        _tmpServiceActiveStatus = (int) (_stmt.getLong(_cursorIndexOfServiceActiveStatus));
                    }
                    final String _tmpMacAddress;
                    if (_stmt.isNull(_cursorIndexOfMacAddress)) {
                        _tmpMacAddress = null;
                    } else {
                        _tmpMacAddress = _stmt.getText(_cursorIndexOfMacAddress);
                    }
                    // Arguments are positional and must follow the IotDeviceLocal constructor's
                    // parameter order exactly. Many neighbours share a type (String, Long,
                    // Integer), so a swap such as password and passwordAccessDevice still compiles
                    // but fills the wrong fields.
                    _item = new IotDeviceLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpDeepLink,_tmpModelSdk,_tmpServiceActiveStatus,_tmpMacAddress);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

}
