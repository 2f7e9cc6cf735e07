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
 * Room DAO implementation for IoT devices. This query reads the device rows
 * matching a model code and a home id and maps each row into an IotDeviceLocal.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IotDeviceDao_Impl implements IotDeviceDao {
  private final RoomDatabase __db;

  // Emits one IotDeviceLocal per row whose modelCode equals modelCode and whose homeId equals
  // homeId. The query only reads and writes nothing.
  @Override
  public Single<List<IotDeviceLocal>> getListGatewaysLocal(final String modelCode,
      final long homeId) {
    // Each IN list holds a single placeholder, so both filters act as plain equality. A row must
    // match this modelCode and this homeId.
    final String _sql = "SELECT * FROM IOT_DEVICE_TABLE WHERE modelCode IN (?) AND homeId IN (?)";
    // The true argument marks the query read-only and the false argument keeps it out of an
    // explicit transaction. Each subscription runs the query once and emits one list. Later
    // changes to the table cause no new emission.
    return RxRoom.createSingle(__db, true, false, connection -> {
        final SQLiteStatement _stmtConnection = connection.prepare(_sql);
        try {
          // Bind positions are 1-based and follow the order of the placeholders: position 1 is
          // modelCode and position 2 is homeId. If the WHERE clause is reordered, these indexes
          // must be swapped to match.
          int _argIndex = 1;
          // A null modelCode is bound as SQL NULL. "modelCode IN (NULL)" is never true in SQLite,
          // so that call emits an empty list, not the rows whose modelCode is null.
          if (modelCode == null) {
            _stmtConnection.bindNull(_argIndex);
          } else {
            _stmtConnection.bindText(_argIndex, modelCode);
          }
          _argIndex = 2;
          _stmtConnection.bindLong(_argIndex, homeId);
          // Column positions are looked up by name once, before the first step, because SELECT *
          // leaves the column order to the table. A missing column throws IllegalArgumentException
          // here, before any row is read. Unlike bind positions, these are 0-based.
          final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "id");
          final int _cursorIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "uid");
          final int _cursorIndexOfTypeCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "typeCode");
          final int _cursorIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "created");
          final int _cursorIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "updated");
          final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "name");
          final int _cursorIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "roomId");
          final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "status");
          final int _cursorIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "avatar");
          final int _cursorIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "password");
          final int _cursorIndexOfPasswordAccessDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "passwordAccessDevice");
          final int _cursorIndexOfFirmwareVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "firmwareVersion");
          final int _cursorIndexOfModelCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "modelCode");
          final int _cursorIndexOfServicePaymentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "servicePaymentId");
          final int _cursorIndexOfRegistrationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "registrationTime");
          final int _cursorIndexOfPolicyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "policyId");
          final int _cursorIndexOfStatusUpdateFw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "statusUpdateFw");
          final int _cursorIndexOfFirmwareVersionUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "firmwareVersionUpdate");
          final int _cursorIndexOfStartTimeUpdateFw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "startTimeUpdateFw");
          final int _cursorIndexOfAutoUpdateFw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "autoUpdateFw");
          final int _cursorIndexOfIotDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "iotDeviceName");
          final int _cursorIndexOfIotDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "iotDeviceId");
          final int _cursorIndexOfConnectivityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "connectivityType");
          final int _cursorIndexOfGatewayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "gatewayId");
          final int _cursorIndexOfIotGatewayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "iotGatewayId");
          final int _cursorIndexOfIotGatewayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "iotGatewayName");
          final int _cursorIndexOfIotDeviceToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "iotDeviceToken");
          final int _cursorIndexOfIotGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "iotGroupId");
          final int _cursorIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "groupId");
          final int _cursorIndexOfSnapshot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "snapshot");
          final int _cursorIndexOfHomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "homeId");
          final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "categoryId");
          final int _cursorIndexOfDeviceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "deviceModel");
          final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "parentId");
          // The stored column name is "wifi_ssid", unlike the camel-case names around it. The
          // lookup has to use the stored name.
          final int _cursorIndexOfWifiSsid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "wifi_ssid");
          final int _cursorIndexOfDeviceEui = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "deviceEui");
          final int _cursorIndexOfHecModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "hecModel");
          final int _cursorIndexOfItemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "itemIndex");
          final int _cursorIndexOfRoomName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "roomName");
          final int _cursorIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "active");
          final int _cursorIndexOfActiveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "activeDate");
          final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "code");
          final int _cursorIndexOfCreatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "createdBy");
          final int _cursorIndexOfGalleryView = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "galleryView");
          final int _cursorIndexOfHwVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "hwVersion");
          final int _cursorIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "lastUpdated");
          final int _cursorIndexOfOwnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "ownId");
          final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "type");
          final int _cursorIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "value");
          final int _cursorIndexOfPasswordView = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "passwordView");
          final int _cursorIndexOfConfirmUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "confirmUid");
          final int _cursorIndexOfIsChangePass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "isChangePass");
          final int _cursorIndexOfIsChangeSleepMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "isChangeSleepMode");
          final int _cursorIndexOfHomeIdTuya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "homeIdTuya");
          final int _cursorIndexOfNumChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "numChild");
          final int _cursorIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "deepLink");
          final int _cursorIndexOfModelSdk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "modelSdk");
          final int _cursorIndexOfServiceActiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "serviceActiveStatus");
          final int _cursorIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtConnection, "macAddress");
          // Rows are added in the order SQLite returns them. The query has no ORDER BY, so that
          // order is not fixed.
          final List<IotDeviceLocal> _result = new ArrayList<IotDeviceLocal>();
          // step() returns false once the rows run out. With no matching rows the loop body never
          // runs, and the Single emits an empty list rather than an error.
          while (_stmtConnection.step()) {
            final IotDeviceLocal _item;
            final long _tmpId;
            // Primitive columns (id, created, roomId, status, homeId, parentId) are read without a
            // null check. SQLite returns 0 for a NULL read as an integer, so a NULL in these
            // columns arrives as 0.
            _tmpId = _stmtConnection.getLong(_cursorIndexOfId);
            final String _tmpUid;
            if (_stmtConnection.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _stmtConnection.getText(_cursorIndexOfUid);
            }
            final String _tmpTypeCode;
            if (_stmtConnection.isNull(_cursorIndexOfTypeCode)) {
              _tmpTypeCode = null;
            } else {
              _tmpTypeCode = _stmtConnection.getText(_cursorIndexOfTypeCode);
            }
            final long _tmpCreated;
            _tmpCreated = _stmtConnection.getLong(_cursorIndexOfCreated);
            // Nullable numeric columns use a boxed type and check isNull first, so a NULL stays
            // null instead of turning into 0.
            final Long _tmpUpdated;
            if (_stmtConnection.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _stmtConnection.getLong(_cursorIndexOfUpdated);
            }
            final String _tmpName;
            if (_stmtConnection.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmtConnection.getText(_cursorIndexOfName);
            }
            final long _tmpRoomId;
            _tmpRoomId = _stmtConnection.getLong(_cursorIndexOfRoomId);
            final int _tmpStatus;
            // SQLite returns integers as 64-bit values, and int fields are narrowed with a cast.
            // The cast keeps only the low 32 bits of the stored value.
            _tmpStatus = (int) (_stmtConnection.getLong(_cursorIndexOfStatus));
            final String _tmpAvatar;
            if (_stmtConnection.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _stmtConnection.getText(_cursorIndexOfAvatar);
            }
            final String _tmpPassword;
            if (_stmtConnection.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _stmtConnection.getText(_cursorIndexOfPassword);
            }
            final String _tmpPasswordAccessDevice;
            if (_stmtConnection.isNull(_cursorIndexOfPasswordAccessDevice)) {
              _tmpPasswordAccessDevice = null;
            } else {
              _tmpPasswordAccessDevice = _stmtConnection.getText(_cursorIndexOfPasswordAccessDevice);
            }
            final String _tmpFirmwareVersion;
            if (_stmtConnection.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _stmtConnection.getText(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpModelCode;
            if (_stmtConnection.isNull(_cursorIndexOfModelCode)) {
              _tmpModelCode = null;
            } else {
              _tmpModelCode = _stmtConnection.getText(_cursorIndexOfModelCode);
            }
            final Long _tmpServicePaymentId;
            if (_stmtConnection.isNull(_cursorIndexOfServicePaymentId)) {
              _tmpServicePaymentId = null;
            } else {
              _tmpServicePaymentId = _stmtConnection.getLong(_cursorIndexOfServicePaymentId);
            }
            final Long _tmpRegistrationTime;
            if (_stmtConnection.isNull(_cursorIndexOfRegistrationTime)) {
              _tmpRegistrationTime = null;
            } else {
              _tmpRegistrationTime = _stmtConnection.getLong(_cursorIndexOfRegistrationTime);
            }
            final Integer _tmpPolicyId;
            if (_stmtConnection.isNull(_cursorIndexOfPolicyId)) {
              _tmpPolicyId = null;
            } else {
              _tmpPolicyId = (int) (_stmtConnection.getLong(_cursorIndexOfPolicyId));
            }
            final Integer _tmpStatusUpdateFw;
            if (_stmtConnection.isNull(_cursorIndexOfStatusUpdateFw)) {
              _tmpStatusUpdateFw = null;
            } else {
              _tmpStatusUpdateFw = (int) (_stmtConnection.getLong(_cursorIndexOfStatusUpdateFw));
            }
            final String _tmpFirmwareVersionUpdate;
            if (_stmtConnection.isNull(_cursorIndexOfFirmwareVersionUpdate)) {
              _tmpFirmwareVersionUpdate = null;
            } else {
              _tmpFirmwareVersionUpdate = _stmtConnection.getText(_cursorIndexOfFirmwareVersionUpdate);
            }
            final Long _tmpStartTimeUpdateFw;
            if (_stmtConnection.isNull(_cursorIndexOfStartTimeUpdateFw)) {
              _tmpStartTimeUpdateFw = null;
            } else {
              _tmpStartTimeUpdateFw = _stmtConnection.getLong(_cursorIndexOfStartTimeUpdateFw);
            }
            final Integer _tmpAutoUpdateFw;
            if (_stmtConnection.isNull(_cursorIndexOfAutoUpdateFw)) {
              _tmpAutoUpdateFw = null;
            } else {
              _tmpAutoUpdateFw = (int) (_stmtConnection.getLong(_cursorIndexOfAutoUpdateFw));
            }
            final String _tmpIotDeviceName;
            if (_stmtConnection.isNull(_cursorIndexOfIotDeviceName)) {
              _tmpIotDeviceName = null;
            } else {
              _tmpIotDeviceName = _stmtConnection.getText(_cursorIndexOfIotDeviceName);
            }
            final String _tmpIotDeviceId;
            if (_stmtConnection.isNull(_cursorIndexOfIotDeviceId)) {
              _tmpIotDeviceId = null;
            } else {
              _tmpIotDeviceId = _stmtConnection.getText(_cursorIndexOfIotDeviceId);
            }
            final String _tmpConnectivityType;
            if (_stmtConnection.isNull(_cursorIndexOfConnectivityType)) {
              _tmpConnectivityType = null;
            } else {
              _tmpConnectivityType = _stmtConnection.getText(_cursorIndexOfConnectivityType);
            }
            final Integer _tmpGatewayId;
            if (_stmtConnection.isNull(_cursorIndexOfGatewayId)) {
              _tmpGatewayId = null;
            } else {
              _tmpGatewayId = (int) (_stmtConnection.getLong(_cursorIndexOfGatewayId));
            }
            final String _tmpIotGatewayId;
            if (_stmtConnection.isNull(_cursorIndexOfIotGatewayId)) {
              _tmpIotGatewayId = null;
            } else {
              _tmpIotGatewayId = _stmtConnection.getText(_cursorIndexOfIotGatewayId);
            }
            final String _tmpIotGatewayName;
            if (_stmtConnection.isNull(_cursorIndexOfIotGatewayName)) {
              _tmpIotGatewayName = null;
            } else {
              _tmpIotGatewayName = _stmtConnection.getText(_cursorIndexOfIotGatewayName);
            }
            final String _tmpIotDeviceToken;
            if (_stmtConnection.isNull(_cursorIndexOfIotDeviceToken)) {
              _tmpIotDeviceToken = null;
            } else {
              _tmpIotDeviceToken = _stmtConnection.getText(_cursorIndexOfIotDeviceToken);
            }
            final String _tmpIotGroupId;
            if (_stmtConnection.isNull(_cursorIndexOfIotGroupId)) {
              _tmpIotGroupId = null;
            } else {
              _tmpIotGroupId = _stmtConnection.getText(_cursorIndexOfIotGroupId);
            }
            final Integer _tmpGroupId;
            if (_stmtConnection.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = (int) (_stmtConnection.getLong(_cursorIndexOfGroupId));
            }
            final String _tmpSnapshot;
            if (_stmtConnection.isNull(_cursorIndexOfSnapshot)) {
              _tmpSnapshot = null;
            } else {
              _tmpSnapshot = _stmtConnection.getText(_cursorIndexOfSnapshot);
            }
            final int _tmpHomeId;
            _tmpHomeId = (int) (_stmtConnection.getLong(_cursorIndexOfHomeId));
            final Long _tmpCategoryId;
            if (_stmtConnection.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _stmtConnection.getLong(_cursorIndexOfCategoryId);
            }
            final String _tmpDeviceModel;
            if (_stmtConnection.isNull(_cursorIndexOfDeviceModel)) {
              _tmpDeviceModel = null;
            } else {
              _tmpDeviceModel = _stmtConnection.getText(_cursorIndexOfDeviceModel);
            }
            final long _tmpParentId;
            _tmpParentId = _stmtConnection.getLong(_cursorIndexOfParentId);
            final String _tmpWifiSsid;
            if (_stmtConnection.isNull(_cursorIndexOfWifiSsid)) {
              _tmpWifiSsid = null;
            } else {
              _tmpWifiSsid = _stmtConnection.getText(_cursorIndexOfWifiSsid);
            }
            final String _tmpDeviceEui;
            if (_stmtConnection.isNull(_cursorIndexOfDeviceEui)) {
              _tmpDeviceEui = null;
            } else {
              _tmpDeviceEui = _stmtConnection.getText(_cursorIndexOfDeviceEui);
            }
            final String _tmpHecModel;
            if (_stmtConnection.isNull(_cursorIndexOfHecModel)) {
              _tmpHecModel = null;
            } else {
              _tmpHecModel = _stmtConnection.getText(_cursorIndexOfHecModel);
            }
            final Integer _tmpItemIndex;
            if (_stmtConnection.isNull(_cursorIndexOfItemIndex)) {
              _tmpItemIndex = null;
            } else {
              _tmpItemIndex = (int) (_stmtConnection.getLong(_cursorIndexOfItemIndex));
            }
            final String _tmpRoomName;
            if (_stmtConnection.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _stmtConnection.getText(_cursorIndexOfRoomName);
            }
            final Integer _tmpActive;
            if (_stmtConnection.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = (int) (_stmtConnection.getLong(_cursorIndexOfActive));
            }
            final Long _tmpActiveDate;
            if (_stmtConnection.isNull(_cursorIndexOfActiveDate)) {
              _tmpActiveDate = null;
            } else {
              _tmpActiveDate = _stmtConnection.getLong(_cursorIndexOfActiveDate);
            }
            final String _tmpCode;
            if (_stmtConnection.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _stmtConnection.getText(_cursorIndexOfCode);
            }
            final String _tmpCreatedBy;
            if (_stmtConnection.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _stmtConnection.getText(_cursorIndexOfCreatedBy);
            }
            final Integer _tmpGalleryView;
            if (_stmtConnection.isNull(_cursorIndexOfGalleryView)) {
              _tmpGalleryView = null;
            } else {
              _tmpGalleryView = (int) (_stmtConnection.getLong(_cursorIndexOfGalleryView));
            }
            final String _tmpHwVersion;
            if (_stmtConnection.isNull(_cursorIndexOfHwVersion)) {
              _tmpHwVersion = null;
            } else {
              _tmpHwVersion = _stmtConnection.getText(_cursorIndexOfHwVersion);
            }
            final Long _tmpLastUpdated;
            if (_stmtConnection.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _stmtConnection.getLong(_cursorIndexOfLastUpdated);
            }
            final Integer _tmpOwnId;
            if (_stmtConnection.isNull(_cursorIndexOfOwnId)) {
              _tmpOwnId = null;
            } else {
              _tmpOwnId = (int) (_stmtConnection.getLong(_cursorIndexOfOwnId));
            }
            final Integer _tmpType;
            if (_stmtConnection.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = (int) (_stmtConnection.getLong(_cursorIndexOfType));
            }
            final Integer _tmpValue;
            if (_stmtConnection.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = (int) (_stmtConnection.getLong(_cursorIndexOfValue));
            }
            final String _tmpPasswordView;
            if (_stmtConnection.isNull(_cursorIndexOfPasswordView)) {
              _tmpPasswordView = null;
            } else {
              _tmpPasswordView = _stmtConnection.getText(_cursorIndexOfPasswordView);
            }
            final String _tmpConfirmUid;
            if (_stmtConnection.isNull(_cursorIndexOfConfirmUid)) {
              _tmpConfirmUid = null;
            } else {
              _tmpConfirmUid = _stmtConnection.getText(_cursorIndexOfConfirmUid);
            }
            final Boolean _tmpIsChangePass;
            // Booleans are stored as integers. NULL maps to null, 0 to false and any other value
            // to true, so a stored 2 reads back as true.
            final Integer _tmp;
            if (_stmtConnection.isNull(_cursorIndexOfIsChangePass)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmtConnection.getLong(_cursorIndexOfIsChangePass));
            }
            _tmpIsChangePass = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsChangeSleepMode;
            final Integer _tmp_1;
            if (_stmtConnection.isNull(_cursorIndexOfIsChangeSleepMode)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) (_stmtConnection.getLong(_cursorIndexOfIsChangeSleepMode));
            }
            // This uses the same integer-to-Boolean mapping as isChangePass. It needs its own
            // temporary because the earlier one is final and already assigned.
            _tmpIsChangeSleepMode = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpHomeIdTuya;
            if (_stmtConnection.isNull(_cursorIndexOfHomeIdTuya)) {
              _tmpHomeIdTuya = null;
            } else {
              _tmpHomeIdTuya = _stmtConnection.getLong(_cursorIndexOfHomeIdTuya);
            }
            final Integer _tmpNumChild;
            if (_stmtConnection.isNull(_cursorIndexOfNumChild)) {
              _tmpNumChild = null;
            } else {
              _tmpNumChild = (int) (_stmtConnection.getLong(_cursorIndexOfNumChild));
            }
            final String _tmpDeepLink;
            if (_stmtConnection.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _stmtConnection.getText(_cursorIndexOfDeepLink);
            }
            final String _tmpModelSdk;
            if (_stmtConnection.isNull(_cursorIndexOfModelSdk)) {
              _tmpModelSdk = null;
            } else {
              _tmpModelSdk = _stmtConnection.getText(_cursorIndexOfModelSdk);
            }
            final Integer _tmpServiceActiveStatus;
            if (_stmtConnection.isNull(_cursorIndexOfServiceActiveStatus)) {
              _tmpServiceActiveStatus = null;
            } else {
              _tmpServiceActiveStatus = (int) (_stmtConnection.getLong(_cursorIndexOfServiceActiveStatus));
            }
            final String _tmpMacAddress;
            if (_stmtConnection.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _stmtConnection.getText(_cursorIndexOfMacAddress);
            }
            // Arguments are passed by position, so their order must match the IotDeviceLocal
            // constructor's parameter order exactly. Swapping two adjacent fields of the same type
            // would still compile and would put each value into the wrong field.
            _item = new IotDeviceLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpDeepLink,_tmpModelSdk,_tmpServiceActiveStatus,_tmpMacAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the prepared statement even when a column lookup or row
          // mapping throws. The exception then reaches the subscriber as an error.
          _stmtConnection.close();
        }
    });
  }
}
