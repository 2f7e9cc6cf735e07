package vn.briveren.ONEHome.data.local.db;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import vn.briveren.ONEHome.data.local.model.IotGatewayLocal;

/**
 * Implements IotDeviceDao on __db. Each method returns a Single that runs its query only when
 * subscribed, and again on each new subscription. Each statement is opened inside that run and
 * closed before the Single signals.
 */
public final class IotDeviceDao_Impl implements IotDeviceDao {
  private final RoomDatabase __db;

  @Override
  public Single<List<IotGatewayLocal>> getGateways(final List<String> iotGatewayNameList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM ");
    _stringBuilder.append("IOT_GATEWAY_TABLE");
    _stringBuilder.append(" WHERE iotGatewayName IN (");
    final int _inputSize = iotGatewayNameList.size();
    // Appends one "?" per list element, so the SQL text depends on the list size and is built per
    // call. For example, three names give "IN (?,?,?)". An empty list gives "IN ()", which SQLite
    // accepts and which matches no row. A list longer than SQLite's host parameter limit makes
    // prepare fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND modelCode IN ('gateway')");
    final String _sql = _stringBuilder.toString();
    // The placeholder count is fixed now, but the list is only iterated when the Single is
    // subscribed. The list must not change size in between, or the bound values no longer line up
    // with the placeholders.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes start at 1. Values follow the list's iteration order, so the k-th element
        // fills the k-th "?".
        int _argIndex = 1;
        for (String _item : iotGatewayNameList) {
          // A null name binds SQL NULL. Comparing with NULL in an IN list is never true, so a null
          // entry uses a slot but selects nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column positions are looked up by name once, before the row loop, so SELECT * does not
        // rely on the table's column order. If a column is missing, for example "wifi_ssid", this
        // throws before any row is read.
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
        final List<IotGatewayLocal> _result = new ArrayList<IotGatewayLocal>();
        while (_stmt.step()) {
          final IotGatewayLocal _item_1;
          final long _tmpId;
          // id, created, roomId, status, homeId and parentId are read without a null check because
          // their fields are primitives. A NULL in any of them comes back as 0.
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
          // Narrowing to int keeps only the low 32 bits, so a stored 4294967297 reads as 1. The
          // same holds for every (int) cast below.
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
          // The flag is stored as an integer. NULL stays null, 0 becomes false, and any other
          // value, for example 2, becomes true. The same mapping applies to isChangeSleepMode.
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsChangePass)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsChangePass));
          }
          final Boolean _tmpIsChangePass;
          if (_tmp == null) {
            _tmpIsChangePass = null;
          } else {
            _tmpIsChangePass = _tmp != 0;
          }
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsChangeSleepMode)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsChangeSleepMode));
          }
          final Boolean _tmpIsChangeSleepMode;
          if (_tmp_1 == null) {
            _tmpIsChangeSleepMode = null;
          } else {
            _tmpIsChangeSleepMode = _tmp_1 != 0;
          }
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
          // Arguments are positional and must follow the order of IotGatewayLocal's constructor
          // parameters, one per column looked up above. Many neighbours share a type, so swapping
          // two still compiles but fills the wrong fields.
          _item_1 = new IotGatewayLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpServiceActiveStatus,_tmpMacAddress,_tmpDeepLink,_tmpModelSdk);
          _result.add(_item_1);
        }
        // With no ORDER BY, rows come in SQLite's scan order, not the order of the input names. A
        // name repeated in the input still matches each row only once.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or row mapping
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Integer> getIdByUid(final String uid) {
    final String _sql = "SELECT id FROM IOT_DEVICE_TABLE WHERE uid IN (?)";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null uid binds SQL NULL, and "uid IN (NULL)" is never true, so a null argument always
        // takes the no-row error path.
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        // Stays null both when no row exists and when the first row's id is NULL. Either way the
        // Single errors rather than emitting.
        final Integer _result;
        // Only the first row is read. With no ORDER BY, SQLite decides which of several rows
        // sharing a uid is returned.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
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
  public Single<List<Long>> getListCategoryIrControlLocalByParentId(final Long parentId) {
    final String _sql = "SELECT id FROM IOT_DEVICE_TABLE WHERE parentId IN (?)";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (parentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // Auto-unboxing is safe here because the null case is handled in the branch above.
          _stmt.bindLong(_argIndex, parentId);
        }
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item;
          // A NULL id is added as a null element rather than skipped. The list can therefore hold
          // nulls, and its size always equals the number of matching rows.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getLong(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
