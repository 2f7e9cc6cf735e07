package vn.briveren.ONEHome.data.local.db;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import vn.briveren.ONEHome.data.local.model.IotIRLocal;

/**
 * Maps rows of IOT_IR_TABLE to IotIRLocal objects. Every column the constructor needs is resolved
 * by name, and nullable columns are read with explicit NULL checks.
 */
public final class IotDeviceDao_Impl implements IotDeviceDao {
  /**
   * The database handed to RxRoom. It supplies the connection that the query runs on.
   */
  private final RoomDatabase __db;

  /**
   * Reads the IR entries of the given home and maps each result row into an IotIRLocal object.
   */
  @Override
  public Single<List<IotIRLocal>> getListIRLocal(final long homeId) {
    // With a single placeholder, IN (?) matches exactly like homeId = ?. Only one home is ever
    // selected per call.
    final String _sql = "SELECT * FROM IOT_IR_TABLE WHERE homeId IN (?)";
    // The two flags mark this work as a read-only query that is not wrapped in a transaction. The
    // block runs when the Single is subscribed to, not when this method is called.
    return RxRoom.createSingle(__db, true, false, _conn -> {
        final SQLiteStatement _stmt = _conn.prepare(_sql);
        try {
          // SQLite bind positions start at 1, not 0.
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, homeId);
          // Column positions are looked up by name once, before the row loop, so the mapping does
          // not depend on the order SELECT * returns columns in. If a name is absent from the
          // table, the lookup throws and the Single fails instead of reading the wrong column.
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
          // The column name wifi_ssid differs in spelling from the field it fills, so renaming
          // either side must keep this string in step with the table.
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
          // The column is named ownId, while the value lands in the constructor slot for _tmpOwn.
          final int _columnIndexOfOwn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownId");
          final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
          final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
          final int _columnIndexOfPasswordView = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passwordView");
          final int _columnIndexOfConfirmUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "confirmUid");
          // The column carries an "is" prefix that the intermediate integer does not; the Boolean
          // built from it is _tmpIsChangePass.
          final int _columnIndexOfChangePass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChangePass");
          // The column name keeps the "is" prefix, and the value is converted to a Boolean below.
          final int _columnIndexOfChangeSleepMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChangeSleepMode");
          final int _columnIndexOfHomeIdTuya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeIdTuya");
          final int _columnIndexOfNumChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numChild");
          final int _columnIndexOfServiceActiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceActiveStatus");
          final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
          final int _columnIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
          final int _columnIndexOfModelSdk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelSdk");
          final List<IotIRLocal> _result = new ArrayList<IotIRLocal>();
          // step() returns false once the rows run out. A home with no IR entries therefore yields
          // an empty list, not an error.
          while (_stmt.step()) {
            final long _tmpId;
            // Non-null primitive fields are read without an isNull check. SQLite returns 0 for a
            // NULL integer column, so a NULL id, created, roomId or parentId becomes 0 rather than
            // failing.
            _tmpId = _stmt.getLong(_columnIndexOfId);
            final String _tmpUid;
            // Nullable columns are tested with isNull first because getText and getLong cannot
            // represent SQL NULL. Without the test, a NULL would come back as a value instead of
            // Java null.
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
            // created is a primitive long, so a NULL in this column is read as 0.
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
            // roomId is primitive, so a NULL here becomes 0 and cannot be told apart from a stored
            // 0.
            _tmpRoomId = _stmt.getLong(_columnIndexOfRoomId);
            final int _tmpStatus;
            // The narrowing cast keeps only the low 32 bits. For example, a stored 4294967297
            // (2^32 + 1) becomes status 1, and 2147483648 becomes -2147483648.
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
              // Nullable integer columns are read as long and narrowed to int, with the same
              // 32-bit wrap as status. A NULL stays null instead of becoming 0.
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
            // The query binds homeId as a long, but the mapped field takes an int. A row matched
            // with a homeId above 2147483647 therefore holds a different, wrapped value after this
            // cast.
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
            // parentId is primitive, so a NULL here is read as 0.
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
            final Integer _tmpOwn;
            if (_stmt.isNull(_columnIndexOfOwn)) {
              _tmpOwn = null;
            } else {
              _tmpOwn = (int) (_stmt.getLong(_columnIndexOfOwn));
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
            final Integer _tmpChangePass;
            if (_stmt.isNull(_columnIndexOfChangePass)) {
              _tmpChangePass = null;
            } else {
              _tmpChangePass = (int) (_stmt.getLong(_columnIndexOfChangePass));
            }
            final Boolean _tmpIsChangePass;
            if (_tmpChangePass == null) {
              _tmpIsChangePass = null;
            } else {
              // Null stays null, 0 maps to false, and any other stored value maps to true, for
              // example 1, 2 or -1.
              _tmpIsChangePass = _tmpChangePass != 0;
            }
            final Integer _tmpChangeSleepMode;
            if (_stmt.isNull(_columnIndexOfChangeSleepMode)) {
              _tmpChangeSleepMode = null;
            } else {
              _tmpChangeSleepMode = (int) (_stmt.getLong(_columnIndexOfChangeSleepMode));
            }
            final Boolean _tmpIsChangeSleepMode;
            if (_tmpChangeSleepMode == null) {
              _tmpIsChangeSleepMode = null;
            } else {
              // This uses the same mapping as isChangePass: null stays null, 0 is false, and any
              // non-zero value is true.
              _tmpIsChangeSleepMode = _tmpChangeSleepMode != 0;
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
            // Arguments are passed by position, so their order must match the IotIRLocal
            // constructor's parameter order, not the column order. Swapping two neighbours of the
            // same type, such as _tmpIotDeviceName and _tmpIotDeviceId, would still compile but
            // put each value in the wrong field.
            _result.add(new IotIRLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwn,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpServiceActiveStatus,_tmpMacAddress,_tmpDeepLink,_tmpModelSdk));
          }
          // No ORDER BY is given, so the list follows whatever order SQLite returns the rows in.
          // Callers must not rely on any particular ordering.
          return _result;
        } finally {
          // Closing in finally releases the statement on every path, including when a column
          // lookup throws or a row fails to map.
          _stmt.close();
        }
    });
  }

}
