package vn.briveren.ONEHome.data.local.db;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import vn.briveren.ONEHome.data.local.model.IotDeviceLocal;
import vn.briveren.ONEHome.data.local.model.IotGatewayLocal;
import vn.briveren.ONEHome.data.local.model.IotIRLocal;

/**
 * Room implementation of IotDeviceDao. Every query is prepared and run inside the lambda handed to
 * Room, so nothing touches the database until the returned Single is subscribed or the suspending
 * call is resumed. Statements never outlive a single call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IotDeviceDao_Impl implements IotDeviceDao {
  // The one database all queries run against. Each lambda is given its own connection by Room
  // rather than holding one here.
  private final RoomDatabase __db;

  @Override
  public Single<Integer> saveSnapshotCamera(final String id, final String snapshot) {
    // The read-only flag is false and the transaction flag is true, so Room runs this write on a
    // writer connection inside a transaction.
    return RxRoom.createSingle(__db, false, true, (__connection) -> {
      // Each "IN (?)" with a single placeholder acts as plain equality. If the bound value is
      // NULL, "uid IN (NULL)" matches no row, so a null id updates nothing and the count is 0.
      final String _sql = "UPDATE IOT_DEVICE_TABLE SET snapshot = (?) WHERE uid IN (?)";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL. Snapshot must go
        // to 1 and id to 2; swapping them would write the id into the snapshot column.
        int _argIndex = 1;
        if (snapshot == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, snapshot);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        // The count covers every row the update changed. Several rows sharing one uid give a count
        // above 1.
        return SQLiteConnectionUtil.getTotalChangedRows(__connection);
      } finally {
        // Closing in finally releases the native statement even when binding or stepping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Object insertOrUpdateDevicesTableDB(final ArrayList<IotDeviceLocal> list,
      final Continuation<? super Unit> $completion) {
    // Returns Object because it follows the Kotlin suspend convention: the call either returns a
    // result or signals suspension through $completion. Writes run in a transaction, as with the
    // Rx variants.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> _lambda$insertOrUpdateDevicesTableDB$3(list, _connection), $completion);
  }

  @Override
  public Single<Long> getParentIdForRemote(final int childId) {
    // The read-only flag is true and there is no transaction, so Room may serve this from a reader
    // connection.
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      // There is no LIMIT, but only the first row is read, so if several rows share an id the rest
      // are ignored.
      final String _sql = "SELECT parentId FROM IOT_DEVICE_TABLE WHERE id IN (?)";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int childId widens to long without loss, for example 7 binds as 7L.
        _stmt.bindLong(_argIndex, childId);
        final Long _result;
        // When no row is found or parentId is NULL, the result is null. An RxJava Single cannot
        // emit null, so subscribers see an error rather than a value.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getLong(0);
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
  public Single<String> getUidById(final Long id) {
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      final String _sql = "SELECT uid FROM IOT_DEVICE_TABLE WHERE id IN (?)";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the result is null and ends as an error
        // on the Single.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        final String _result;
        // Only the first matching row's uid is returned. Both a missing row and a NULL uid produce
        // null.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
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
  public Single<String> getSnapshotByCameraId(final long homeId, final String id) {
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      // Both conditions must hold. LIMIT 1 keeps the result to one row even when several rows
      // share the homeId and uid pair.
      final String _sql = "SELECT snapshot FROM IOT_DEVICE_TABLE WHERE homeId IN (?) AND uid IN (?) LIMIT 1";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // homeId is bound first and the uid second, matching the order of the placeholders.
        _stmt.bindLong(_argIndex, homeId);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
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
  public Single<IotIRLocal> getParentIRLocalById(final String uid) {
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      // The argument is matched against the id column of IOT_IR_TABLE, not the uid column, and it
      // is bound as text.
      final String _sql = "SELECT * FROM IOT_IR_TABLE WHERE id IN (?) LIMIT 1";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        // Column positions are looked up by name once, before stepping, so a column missing from
        // the table makes this call throw instead of reading a wrong column. The column order in
        // the table does not matter.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfTypeCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "typeCode");
        final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
        final int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password");
        final int _columnIndexOfPasswordAccessDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passwordAccessDevice");
        final int _columnIndexOfFirmwareVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firmwareVersion");
        final int _columnIndexOfModelCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelCode");
        final int _columnIndexOfServicePaymentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servicePaymentId");
        final int _columnIndexOfRegistrationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationTime");
        final int _columnIndexOfPolicyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "policyId");
        final int _columnIndexOfStatusUpdateFw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusUpdateFw");
        final int _columnIndexOfFirmwareVersionUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firmwareVersionUpdate");
        final int _columnIndexOfStartTimeUpdateFw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTimeUpdateFw");
        final int _columnIndexOfAutoUpdateFw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoUpdateFw");
        final int _columnIndexOfIotDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotDeviceName");
        final int _columnIndexOfIotDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotDeviceId");
        final int _columnIndexOfConnectivityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connectivityType");
        final int _columnIndexOfGatewayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gatewayId");
        final int _columnIndexOfIotGatewayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotGatewayId");
        final int _columnIndexOfIotGatewayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotGatewayName");
        final int _columnIndexOfIotDeviceToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotDeviceToken");
        final int _columnIndexOfIotGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iotGroupId");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
        final int _columnIndexOfSnapshot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshot");
        final int _columnIndexOfHomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeId");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfDeviceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceModel");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentId");
        final int _columnIndexOfWifiSsid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wifi_ssid");
        final int _columnIndexOfDeviceEui = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceEui");
        final int _columnIndexOfHecModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hecModel");
        final int _columnIndexOfItemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemIndex");
        final int _columnIndexOfRoomName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomName");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfActiveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeDate");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfCreatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdBy");
        final int _columnIndexOfGalleryView = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "galleryView");
        final int _columnIndexOfHwVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hwVersion");
        final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdated");
        final int _columnIndexOfOwnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfPasswordView = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passwordView");
        final int _columnIndexOfConfirmUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "confirmUid");
        final int _columnIndexOfIsChangePass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChangePass");
        final int _columnIndexOfIsChangeSleepMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChangeSleepMode");
        final int _columnIndexOfHomeIdTuya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeIdTuya");
        final int _columnIndexOfNumChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numChild");
        final int _columnIndexOfServiceActiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceActiveStatus");
        final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
        final int _columnIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
        final int _columnIndexOfModelSdk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelSdk");
        final IotIRLocal _result;
        // Only the first row is mapped. With no match the result is null, which becomes an error
        // on the Single.
        if (_stmt.step()) {
          final long _tmpId;
          // Columns read with no null check go into primitive fields. SQLite returns 0 for a NULL
          // read as an integer, so a NULL id, created, roomId, status, homeId or parentId arrives
          // as 0 rather than null.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpUid;
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid);
          }
          final String _tmpTypeCode;
          if (_stmt.isNull(_columnIndexOfTypeCode)) {
            _tmpTypeCode = null;
          } else {
            _tmpTypeCode = _stmt.getText(_columnIndexOfTypeCode);
          }
          final long _tmpCreated;
          _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
          final Long _tmpUpdated;
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final long _tmpRoomId;
          _tmpRoomId = _stmt.getLong(_columnIndexOfRoomId);
          final int _tmpStatus;
          // The narrowing cast keeps only the low 32 bits. For example, a stored 4294967297
          // becomes 1. The same applies to every (int) cast below.
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final String _tmpAvatar;
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar);
          }
          final String _tmpPassword;
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword);
          }
          final String _tmpPasswordAccessDevice;
          if (_stmt.isNull(_columnIndexOfPasswordAccessDevice)) {
            _tmpPasswordAccessDevice = null;
          } else {
            _tmpPasswordAccessDevice = _stmt.getText(_columnIndexOfPasswordAccessDevice);
          }
          final String _tmpFirmwareVersion;
          if (_stmt.isNull(_columnIndexOfFirmwareVersion)) {
            _tmpFirmwareVersion = null;
          } else {
            _tmpFirmwareVersion = _stmt.getText(_columnIndexOfFirmwareVersion);
          }
          final String _tmpModelCode;
          if (_stmt.isNull(_columnIndexOfModelCode)) {
            _tmpModelCode = null;
          } else {
            _tmpModelCode = _stmt.getText(_columnIndexOfModelCode);
          }
          final Long _tmpServicePaymentId;
          if (_stmt.isNull(_columnIndexOfServicePaymentId)) {
            _tmpServicePaymentId = null;
          } else {
            _tmpServicePaymentId = _stmt.getLong(_columnIndexOfServicePaymentId);
          }
          final Long _tmpRegistrationTime;
          if (_stmt.isNull(_columnIndexOfRegistrationTime)) {
            _tmpRegistrationTime = null;
          } else {
            _tmpRegistrationTime = _stmt.getLong(_columnIndexOfRegistrationTime);
          }
          final Integer _tmpPolicyId;
          if (_stmt.isNull(_columnIndexOfPolicyId)) {
            _tmpPolicyId = null;
          } else {
            _tmpPolicyId = (int) (_stmt.getLong(_columnIndexOfPolicyId));
          }
          final Integer _tmpStatusUpdateFw;
          if (_stmt.isNull(_columnIndexOfStatusUpdateFw)) {
            _tmpStatusUpdateFw = null;
          } else {
            _tmpStatusUpdateFw = (int) (_stmt.getLong(_columnIndexOfStatusUpdateFw));
          }
          final String _tmpFirmwareVersionUpdate;
          if (_stmt.isNull(_columnIndexOfFirmwareVersionUpdate)) {
            _tmpFirmwareVersionUpdate = null;
          } else {
            _tmpFirmwareVersionUpdate = _stmt.getText(_columnIndexOfFirmwareVersionUpdate);
          }
          final Long _tmpStartTimeUpdateFw;
          if (_stmt.isNull(_columnIndexOfStartTimeUpdateFw)) {
            _tmpStartTimeUpdateFw = null;
          } else {
            _tmpStartTimeUpdateFw = _stmt.getLong(_columnIndexOfStartTimeUpdateFw);
          }
          final Integer _tmpAutoUpdateFw;
          if (_stmt.isNull(_columnIndexOfAutoUpdateFw)) {
            _tmpAutoUpdateFw = null;
          } else {
            _tmpAutoUpdateFw = (int) (_stmt.getLong(_columnIndexOfAutoUpdateFw));
          }
          final String _tmpIotDeviceName;
          if (_stmt.isNull(_columnIndexOfIotDeviceName)) {
            _tmpIotDeviceName = null;
          } else {
            _tmpIotDeviceName = _stmt.getText(_columnIndexOfIotDeviceName);
          }
          final String _tmpIotDeviceId;
          if (_stmt.isNull(_columnIndexOfIotDeviceId)) {
            _tmpIotDeviceId = null;
          } else {
            _tmpIotDeviceId = _stmt.getText(_columnIndexOfIotDeviceId);
          }
          final String _tmpConnectivityType;
          if (_stmt.isNull(_columnIndexOfConnectivityType)) {
            _tmpConnectivityType = null;
          } else {
            _tmpConnectivityType = _stmt.getText(_columnIndexOfConnectivityType);
          }
          final Integer _tmpGatewayId;
          if (_stmt.isNull(_columnIndexOfGatewayId)) {
            _tmpGatewayId = null;
          } else {
            _tmpGatewayId = (int) (_stmt.getLong(_columnIndexOfGatewayId));
          }
          final String _tmpIotGatewayId;
          if (_stmt.isNull(_columnIndexOfIotGatewayId)) {
            _tmpIotGatewayId = null;
          } else {
            _tmpIotGatewayId = _stmt.getText(_columnIndexOfIotGatewayId);
          }
          final String _tmpIotGatewayName;
          if (_stmt.isNull(_columnIndexOfIotGatewayName)) {
            _tmpIotGatewayName = null;
          } else {
            _tmpIotGatewayName = _stmt.getText(_columnIndexOfIotGatewayName);
          }
          final String _tmpIotDeviceToken;
          if (_stmt.isNull(_columnIndexOfIotDeviceToken)) {
            _tmpIotDeviceToken = null;
          } else {
            _tmpIotDeviceToken = _stmt.getText(_columnIndexOfIotDeviceToken);
          }
          final String _tmpIotGroupId;
          if (_stmt.isNull(_columnIndexOfIotGroupId)) {
            _tmpIotGroupId = null;
          } else {
            _tmpIotGroupId = _stmt.getText(_columnIndexOfIotGroupId);
          }
          final Integer _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = (int) (_stmt.getLong(_columnIndexOfGroupId));
          }
          final String _tmpSnapshot;
          if (_stmt.isNull(_columnIndexOfSnapshot)) {
            _tmpSnapshot = null;
          } else {
            _tmpSnapshot = _stmt.getText(_columnIndexOfSnapshot);
          }
          final int _tmpHomeId;
          // homeId is narrowed to int here, while getSnapshotByCameraId binds homeId as a long.
          // Values beyond the int range would read back differently from how they are matched.
          _tmpHomeId = (int) (_stmt.getLong(_columnIndexOfHomeId));
          final Long _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId);
          }
          final String _tmpDeviceModel;
          if (_stmt.isNull(_columnIndexOfDeviceModel)) {
            _tmpDeviceModel = null;
          } else {
            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel);
          }
          final long _tmpParentId;
          _tmpParentId = _stmt.getLong(_columnIndexOfParentId);
          final String _tmpWifiSsid;
          if (_stmt.isNull(_columnIndexOfWifiSsid)) {
            _tmpWifiSsid = null;
          } else {
            _tmpWifiSsid = _stmt.getText(_columnIndexOfWifiSsid);
          }
          final String _tmpDeviceEui;
          if (_stmt.isNull(_columnIndexOfDeviceEui)) {
            _tmpDeviceEui = null;
          } else {
            _tmpDeviceEui = _stmt.getText(_columnIndexOfDeviceEui);
          }
          final String _tmpHecModel;
          if (_stmt.isNull(_columnIndexOfHecModel)) {
            _tmpHecModel = null;
          } else {
            _tmpHecModel = _stmt.getText(_columnIndexOfHecModel);
          }
          final Integer _tmpItemIndex;
          if (_stmt.isNull(_columnIndexOfItemIndex)) {
            _tmpItemIndex = null;
          } else {
            _tmpItemIndex = (int) (_stmt.getLong(_columnIndexOfItemIndex));
          }
          final String _tmpRoomName;
          if (_stmt.isNull(_columnIndexOfRoomName)) {
            _tmpRoomName = null;
          } else {
            _tmpRoomName = _stmt.getText(_columnIndexOfRoomName);
          }
          final Integer _tmpActive;
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmpActive = null;
          } else {
            _tmpActive = (int) (_stmt.getLong(_columnIndexOfActive));
          }
          final Long _tmpActiveDate;
          if (_stmt.isNull(_columnIndexOfActiveDate)) {
            _tmpActiveDate = null;
          } else {
            _tmpActiveDate = _stmt.getLong(_columnIndexOfActiveDate);
          }
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          final String _tmpCreatedBy;
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy);
          }
          final Integer _tmpGalleryView;
          if (_stmt.isNull(_columnIndexOfGalleryView)) {
            _tmpGalleryView = null;
          } else {
            _tmpGalleryView = (int) (_stmt.getLong(_columnIndexOfGalleryView));
          }
          final String _tmpHwVersion;
          if (_stmt.isNull(_columnIndexOfHwVersion)) {
            _tmpHwVersion = null;
          } else {
            _tmpHwVersion = _stmt.getText(_columnIndexOfHwVersion);
          }
          final Long _tmpLastUpdated;
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated);
          }
          final Integer _tmpOwnId;
          if (_stmt.isNull(_columnIndexOfOwnId)) {
            _tmpOwnId = null;
          } else {
            _tmpOwnId = (int) (_stmt.getLong(_columnIndexOfOwnId));
          }
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          final Integer _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = (int) (_stmt.getLong(_columnIndexOfValue));
          }
          final String _tmpPasswordView;
          if (_stmt.isNull(_columnIndexOfPasswordView)) {
            _tmpPasswordView = null;
          } else {
            _tmpPasswordView = _stmt.getText(_columnIndexOfPasswordView);
          }
          final String _tmpConfirmUid;
          if (_stmt.isNull(_columnIndexOfConfirmUid)) {
            _tmpConfirmUid = null;
          } else {
            _tmpConfirmUid = _stmt.getText(_columnIndexOfConfirmUid);
          }
          // Booleans are stored as integers. NULL maps to null, 0 to false, and any other value to
          // true, so a stored 2 reads as true.
          final Boolean _tmpIsChangePass;
          // A separate temporary per boolean column is needed because each one is final and
          // assigned in both branches.
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsChangePass)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsChangePass));
          }
          // Writing this with a plain Boolean conditional would unbox null and throw. The explicit
          // null branch keeps the result null.
          _tmpIsChangePass = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpIsChangeSleepMode;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsChangeSleepMode)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsChangeSleepMode));
          }
          _tmpIsChangeSleepMode = _tmp_1 == null ? null : _tmp_1 != 0;
          final Long _tmpHomeIdTuya;
          if (_stmt.isNull(_columnIndexOfHomeIdTuya)) {
            _tmpHomeIdTuya = null;
          } else {
            _tmpHomeIdTuya = _stmt.getLong(_columnIndexOfHomeIdTuya);
          }
          final Integer _tmpNumChild;
          if (_stmt.isNull(_columnIndexOfNumChild)) {
            _tmpNumChild = null;
          } else {
            _tmpNumChild = (int) (_stmt.getLong(_columnIndexOfNumChild));
          }
          final Integer _tmpServiceActiveStatus;
          if (_stmt.isNull(_columnIndexOfServiceActiveStatus)) {
            _tmpServiceActiveStatus = null;
          } else {
            _tmpServiceActiveStatus = (int) (_stmt.getLong(_columnIndexOfServiceActiveStatus));
          }
          final String _tmpMacAddress;
          if (_stmt.isNull(_columnIndexOfMacAddress)) {
            _tmpMacAddress = null;
          } else {
            _tmpMacAddress = _stmt.getText(_columnIndexOfMacAddress);
          }
          final String _tmpDeepLink;
          if (_stmt.isNull(_columnIndexOfDeepLink)) {
            _tmpDeepLink = null;
          } else {
            _tmpDeepLink = _stmt.getText(_columnIndexOfDeepLink);
          }
          final String _tmpModelSdk;
          if (_stmt.isNull(_columnIndexOfModelSdk)) {
            _tmpModelSdk = null;
          } else {
            _tmpModelSdk = _stmt.getText(_columnIndexOfModelSdk);
          }
          // The arguments are positional and must follow the IotIRLocal constructor's parameter
          // order exactly. Adding, removing or reordering a column needs the same change here, or
          // values land in the wrong fields of the same type without any error.
          _result = new IotIRLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpServiceActiveStatus,_tmpMacAddress,_tmpDeepLink,_tmpModelSdk);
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
  public Single<List<Long>> saveDeviceList(final ArrayList<IotDeviceLocal> list) {
    // This is a write inside a transaction, so the whole list is written under one transaction.
    // Nothing happens until the Single is subscribed.
    return RxRoom.createSingle(__db, false, true, (_connection) -> _lambda$saveDeviceList$0(list, _connection));
  }

  @Override
  public Single<List<Long>> saveGatewayList(final ArrayList<IotGatewayLocal> list) {
    // Same transaction and laziness rules as saveDeviceList, applied to the gateway list.
    return RxRoom.createSingle(__db, false, true, (_connection) -> _lambda$saveGatewayList$1(list, _connection));
  }

  @Override
  public Single<List<Long>> saveIRList(final ArrayList<IotIRLocal> list) {
    // Same transaction and laziness rules as saveDeviceList, applied to the IR list.
    return RxRoom.createSingle(__db, false, true, (_connection) -> _lambda$saveIRList$2(list, _connection));
  }
}
