package vn.briveren.ONEHome.data.local.db;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import vn.briveren.ONEHome.data.local.model.IotDeviceLocal;

/**
 * Room data-access implementation that turns IOT_DEVICE_TABLE rows into IotDeviceLocal objects.
 */
public final class IotDeviceDao_Impl implements IotDeviceDao {
  /**
   * Database the query runs against; its change tracking drives each re-emission.
   */
  private final RoomDatabase __db;

  /**
   * Observes the devices of one room within a home, ordered by item index, mapping each
   * database row onto an IotDeviceLocal object.
   */
  @Override
  public Flow<List<IotDeviceLocal>> getListDevicesInRoom(final long roomId, final int homeId) {
    // Each IN list holds a single placeholder, so both filters act as plain equality. The first
    // placeholder is homeId and the second is roomId, the reverse of the method's parameter order.
    // SQLite treats NULL as the smallest value, so rows whose itemIndex is NULL sort ahead of all
    // numbered rows. Rows with equal itemIndex come back in no guaranteed order.
    final String _sql = "SELECT * FROM IOT_DEVICE_TABLE WHERE homeId IN (?) AND roomId IN (?) ORDER BY itemIndex";
    // The flow re-runs the whole query and emits a new list each time Room reports
    // IOT_DEVICE_TABLE as changed. Writes that touch only other tables do not trigger a new
    // emission. The false argument means the read is not wrapped in a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"IOT_DEVICE_TABLE"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholder indexes are 1-based.
        int _argIndex = 1;
        // Binding follows the placeholder order in the SQL, not the method signature. Swapping
        // these two binds would filter homes by a room id and return wrong or empty lists without
        // raising any error. The int homeId is widened to long for binding.
        _stmt.bindLong(_argIndex, homeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, roomId);
        // Column positions are resolved by name once per query run, before any row is stepped, so
        // the mapping does not depend on the column order that SELECT * returns. If a column is
        // absent from the table, this lookup throws and the emission fails instead of reading the
        // wrong column.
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
        // This column name uses an underscore, unlike the field it fills. It must match the
        // table's actual column name, not the field name.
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
        final int _columnIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
        final int _columnIndexOfModelSdk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelSdk");
        final int _columnIndexOfServiceActiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceActiveStatus");
        final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
        // When no rows match, the flow emits an empty list, never null.
        final List<IotDeviceLocal> _result = new ArrayList<IotDeviceLocal>();
        while (_stmt.step()) {
          final IotDeviceLocal _item;
          final long _tmpId;
          // The primitive fields id, created, roomId, status, homeId and parentId are read without
          // an isNull check, so they rely on their columns never holding NULL. Only the boxed
          // fields can carry null through to the object.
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
          // Narrowing to int keeps only the low 32 bits, so a stored 4294967297 (2^32 + 1) comes
          // back as 1. The same cast applies to every int and Integer column read below.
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
            // A nullable integer column stays null when empty and is otherwise narrowed with the
            // same 32-bit truncation as status.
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
          // A row reaches this point only after matching the int homeId bound above, so narrowing
          // here gives back that same value.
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
          final Boolean _tmpIsChangePass;
          // _tmp and _tmp_1 hold the raw integer only long enough to derive the three-state
          // Boolean.
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsChangePass)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsChangePass));
          }
          // Booleans are stored as integers. NULL stays null, 0 maps to false, and any other
          // value, for example 2 or -1, maps to true.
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
          // Arguments are positional and must follow the IotDeviceLocal constructor's parameter
          // order exactly. Many neighbours share a type, such as password and passwordAccessDevice
          // or iotGatewayId and iotGatewayName, which are both Strings. A swap still compiles and
          // silently stores one field's value in the other.
          _item = new IotDeviceLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpDeepLink,_tmpModelSdk,_tmpServiceActiveStatus,_tmpMacAddress);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a row conversion
        // throws. Each query run prepares its own statement.
        _stmt.close();
      }
    });
  }
}
