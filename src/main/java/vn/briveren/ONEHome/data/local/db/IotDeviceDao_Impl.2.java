package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import vn.briveren.ONEHome.data.local.model.IotDeviceLocal;
import vn.briveren.ONEHome.data.local.model.IotGatewayLocal;
import vn.briveren.ONEHome.data.local.model.IotIRLocal;

/**
 * Room implementation of IotDeviceDao.
 */
public final class IotDeviceDao_Impl implements IotDeviceDao {
  /**
   * Every query and insert in this class goes through this database, whether it runs through Rx or
   * coroutines.
   */
  private final RoomDatabase __db;

  /**
   * Each insert adapter is bound to one entity type and is reused for every batch of that type.
   */
  private final EntityInsertAdapter<IotDeviceLocal> __insertAdapterOfIotDeviceLocal;

  private final EntityInsertAdapter<IotGatewayLocal> __insertAdapterOfIotGatewayLocal;

  private final EntityInsertAdapter<IotIRLocal> __insertAdapterOfIotIRLocal;


  /**
   * No type converters are needed, since every column maps directly to a number, text, or an
   * integer-backed boolean.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs on the connection the caller supplies and opens no transaction of its own, so the insert
   * commits or rolls back with the caller's surrounding work. It returns Unit for Kotlin callers.
   */
  private Unit insertDevicesTableInConnection(final ArrayList<IotDeviceLocal> listIotDeviceLocal,
      final SQLiteConnection __connection) {
    __insertAdapterOfIotDeviceLocal.insert(__connection, listIotDeviceLocal);
    return Unit.INSTANCE;
  }

  private List<Long> saveDeviceListInConnection(final ArrayList<IotDeviceLocal> listIotDeviceLocal,
      final SQLiteConnection _connection) {
    // Returns one row id per input item, in the same order as the input list. An empty input gives
    // an empty list.
    return __insertAdapterOfIotDeviceLocal.insertAndReturnIdsList(_connection, listIotDeviceLocal);
  }

  private List<Long> saveGatewayListInConnection(final ArrayList<IotGatewayLocal> listIotGatewayLocal,
      final SQLiteConnection _connection) {
    // Same contract as the device helper: it runs on the caller's connection and returns one id
    // per gateway, in input order.
    return __insertAdapterOfIotGatewayLocal.insertAndReturnIdsList(_connection, listIotGatewayLocal);
  }

  private List<Long> saveIRListInConnection(final ArrayList<IotIRLocal> listIotIRLocal,
      final SQLiteConnection _connection) {
    // Same contract for IR entries: it uses the caller's connection and returns ids in input
    // order.
    return __insertAdapterOfIotIRLocal.insertAndReturnIdsList(_connection, listIotIRLocal);
  }

  @Override
  public Single<Integer> deleteAllDevices() {
    final String _sql = "DELETE FROM IOT_DEVICE_TABLE";
    // Writes pass isReadOnly false and inTransaction true, so the delete and its row count run
    // together in one transaction. Nothing touches the database until the Single is subscribed.
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // The changed-row count is read immediately after step, on the same connection and inside
        // the same block, so it reflects this DELETE only. Deleting from an empty table gives 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // The statement is closed in finally so it is released even when binding or step throws.
        // The same holds in every query method here.
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Integer> deleteDevicesByHomeId(final long homeId) {
    // Removes every device of one home. A homeId with no devices gives a count of 0.
    final String _sql = "DELETE FROM IOT_DEVICE_TABLE WHERE homeId IN (?)";
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteListDeviceInRoom(final long roomId, final int homeId,
      final Continuation<? super Integer> $completion) {
    // With one placeholder each, IN (?) behaves like equality. A row is deleted only when both its
    // home and its room match.
    final String _sql = "DELETE FROM IOT_DEVICE_TABLE WHERE homeId IN (?) AND roomId IN (?)";
    // This is the suspending counterpart of the Rx deletes. The write runs in a transaction and
    // the count is delivered through $completion. The Object return type follows the Kotlin
    // coroutine calling convention.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding follows the placeholder order in the SQL, not the parameter order of the method.
        // homeId fills the first placeholder and roomId the second, so swapping the two clauses in
        // the query means swapping these indices too. The int homeId is widened to long for
        // binding.
        _stmt.bindLong(_argIndex, homeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, roomId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Single<Integer> getDeviceCount(final long homeId) {
    final String _sql = "SELECT COUNT(*) FROM IOT_DEVICE_TABLE WHERE homeId IN (?)";
    // Reads pass isReadOnly true and ask for no transaction, since a single SELECT needs neither.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        final Integer _result;
        // COUNT(*) always yields exactly one non-null row, even when no device matches. An unknown
        // homeId therefore gives 0, and the null branch is not reached for this query.
        if (_stmt.step() && !_stmt.isNull(0)) {
          final int _tmp;
          // A count above Integer.MAX_VALUE would wrap when narrowed to int.
          _tmp = (int) (_stmt.getLong(0));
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
  public Single<List<IotDeviceLocal>> getDeviceLocalList(final int roomId, final long homeId) {
    // Both filters must match, and the rows come back in no specified order because the query has
    // no ORDER BY.
    final String _sql = "SELECT * FROM IOT_DEVICE_TABLE WHERE roomId IN (?) AND homeId IN (?)";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Here roomId comes first because this query names roomId before homeId. Placeholder
        // indices are one-based, as in SQLite.
        _stmt.bindLong(_argIndex, roomId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, homeId);
        // Indices are looked up by name once per query, before stepping, so the code does not
        // depend on the column order that SELECT * returns. A missing column throws here rather
        // than yielding default values, so a renamed column fails on the first query.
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
        // This column is stored as wifi_ssid, unlike the camelCase names around it, and the lookup
        // must use the stored name.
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
        final List<IotDeviceLocal> _result = new ArrayList<IotDeviceLocal>();
        // When no row matches, the list stays empty; this method never returns null.
        while (_stmt.step()) {
          final IotDeviceLocal _item;
          final long _tmpId;
          // Columns read without an isNull check feed non-null fields. A NULL stored in id,
          // created, roomId, status, homeId or parentId comes back from getLong as 0 instead of
          // failing.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpUid;
          // Nullable columns are tested with isNull first because getText and getLong cannot
          // report a NULL themselves. This check-then-read pattern repeats for every nullable
          // column below.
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
          // The stored 64-bit value is narrowed to int, and anything beyond the int range wraps.
          // For example, 4294967297 becomes 1. The same narrowing applies to every (int) cast in
          // this loop.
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
          // homeId is held as int in the entity, although the query methods take it as long. A
          // stored value above Integer.MAX_VALUE wraps on the way out, so it no longer equals the
          // value used in the WHERE clause.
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
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsChangePass)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsChangePass));
          }
          // Booleans are stored as integers. NULL stays null, 0 becomes false and any other value
          // becomes true, so a stored 2 or -1 also reads as true.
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
          // Arguments are positional and must stay in the exact order of the IotDeviceLocal
          // constructor. Many neighbouring values share a type, so a reordering would compile and
          // silently put values in the wrong fields. Adding or moving a column means editing the
          // index lookup, the read block and this call together.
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
