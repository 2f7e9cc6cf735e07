/*
 * Maps three SQLite tables of IoT records to and from the IotDeviceLocal, IotGatewayLocal and
 * IotIRLocal classes, working through the database handle given to the constructor. The
 * constructor builds one insert adapter per table, and the save methods pass a whole list to an
 * adapter inside a write transaction. Each query prepares one statement, binds its arguments by
 * 1-based index, reads the result columns into plain values or new model objects, and closes the
 * statement in a finally block. Results come back as RxJava Singles, as two suspending calls, and
 * as one Flow that re-runs whenever IOT_DEVICE_TABLE changes.
 */
package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import vn.briveren.ONEHome.data.local.model.IotDeviceLocal;
import vn.briveren.ONEHome.data.local.model.IotGatewayLocal;
import vn.briveren.ONEHome.data.local.model.IotIRLocal;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.StringUtil;
import androidx.room.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of {@link IotDeviceDao}. Its insert adapters write IoT device,
 * gateway and IR rows to their tables, replacing rows that already exist.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IotDeviceDao_Impl implements IotDeviceDao {
  // Database handle shared by every method in the class. Each Single, suspending call and Flow
  // below gets its SQLite connection through it. The insert adapters run only on connections that
  // this handle supplies to the lambdas of the save methods. The adapters never open a connection
  // themselves, so their work always follows the read-only and transaction choices made by the
  // calling method.
  private final RoomDatabase __db;

  // Writes IotDeviceLocal rows into iot_device_table. It is built once in the constructor and
  // reused by insertDevicesTableInConnection and saveDeviceListInConnection, so the suspending
  // insert and the Rx save use the same INSERT text and the same binding order. A change to the
  // device columns only has to be made here for both paths.
  private final EntityInsertAdapter<IotDeviceLocal> __insertAdapterOfIotDeviceLocal;

  // Writes IotGatewayLocal rows into iot_gateway_table. Its only user is
  // saveGatewayListInConnection, which is reached from saveGatewayList. Its column list ends with
  // a different order from the device adapter, so its bind indices cannot be copied from that
  // adapter.
  private final EntityInsertAdapter<IotGatewayLocal> __insertAdapterOfIotGatewayLocal;

  // Writes IotIRLocal rows into iot_ir_table. Its only user is saveIRListInConnection, which is
  // reached from saveIRList. Its column order and placeholder numbering match the gateway adapter
  // exactly.
  private final EntityInsertAdapter<IotIRLocal> __insertAdapterOfIotIRLocal;

  // Stores the database handle and builds the three adapters eagerly. No SQL runs here. An adapter
  // only carries its INSERT text and its binding logic, and both run later, when a save method
  // executes on a connection. The one invariant for every adapter is that bind fills placeholder n
  // with the value of the nth column named in that same adapter's createQuery string.
  public IotDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter for device rows. Its createQuery names 59 columns and has 59 placeholders, and bind
    // fills them in the same sequence. To add, remove or reorder a column, change three things
    // together: the column list, the placeholder count and every later bind index. A mismatch
    // would put values into the wrong columns without any error.
    this.__insertAdapterOfIotDeviceLocal = new EntityInsertAdapter<IotDeviceLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means that when a row conflicts with the new one on the primary key or
        // a unique constraint, SQLite deletes the old row and inserts the new one. Every column is
        // rewritten from the entity, so a field that is null in the object becomes NULL in the
        // table instead of keeping its old value. The device list ends deepLink, modelSdk,
        // serviceActiveStatus, macAddress. The gateway and IR queries use a different order for
        // these last four.
        return "INSERT OR REPLACE INTO `iot_device_table` (`id`,`uid`,`typeCode`,`created`,`updated`,`name`,`roomId`,`status`,`avatar`,`password`,`passwordAccessDevice`,`firmwareVersion`,`modelCode`,`servicePaymentId`,`registrationTime`,`policyId`,`statusUpdateFw`,`firmwareVersionUpdate`,`startTimeUpdateFw`,`autoUpdateFw`,`iotDeviceName`,`iotDeviceId`,`connectivityType`,`gatewayId`,`iotGatewayId`,`iotGatewayName`,`iotDeviceToken`,`iotGroupId`,`groupId`,`snapshot`,`homeId`,`categoryId`,`deviceModel`,`parentId`,`wifi_ssid`,`deviceEui`,`hecModel`,`itemIndex`,`roomName`,`active`,`activeDate`,`code`,`createdBy`,`galleryView`,`hwVersion`,`lastUpdated`,`ownId`,`type`,`value`,`passwordView`,`confirmUid`,`isChangePass`,`isChangeSleepMode`,`homeIdTuya`,`numChild`,`deepLink`,`modelSdk`,`serviceActiveStatus`,`macAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per entity, on a statement prepared from createQuery; the indices are 1-based.
      // Six getters are bound without a null check: id, created, roomId, status, homeId and
      // parentId. Every other field is tested first, because a null must go through bindNull;
      // bindLong or bindText would fail on it.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final IotDeviceLocal entity) {
        // id is bound straight from getId with no null handling. Whatever number the object holds
        // becomes the id written to the table. getParentIRLocalById and getUidById later look a
        // row up by this value.
        statement.bindLong(1, entity.getId());
        // String columns all follow one pattern: null becomes SQL NULL, any other value is bound
        // as text. Several methods find a device by uid: getDevicesByUID, getIdByUid,
        // saveSnapshotCamera, getSnapshotByCameraId and the firmware-status update. A device
        // written with a NULL uid cannot be reached by any of them, because uid IN (NULL) is never
        // true in SQL.
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUid());
        }
        if (entity.getTypeCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTypeCode());
        }
        // created is bound unguarded, like id, roomId, status, homeId and parentId. These are the
        // fields that the readers in this class also fetch without an isNull check, so the write
        // and read sides agree that these columns always hold a number.
        statement.bindLong(4, entity.getCreated());
        // updated is a nullable number. A null stays SQL NULL, so the readers can tell a missing
        // timestamp from 0 and return a null Long for it instead of 0.
        if (entity.getUpdated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUpdated());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        // roomId and homeId are the filter columns of the room queries: getDeviceLocalList,
        // getListDevicesInRoom, deleteListDeviceInRoom and getDeviceNumberOfRoom. The values bound
        // here decide which of those calls will see, count or delete this device.
        statement.bindLong(7, entity.getRoomId());
        // status is written as a long, but every reader narrows it back with an (int) cast. It
        // survives the round trip unchanged only while it stays inside the int range. For example,
        // 3 comes back as 3, but 4294967299 comes back as 3, because only its low 32 bits are
        // kept.
        statement.bindLong(8, entity.getStatus());
        if (entity.getAvatar() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAvatar());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPassword());
        }
        if (entity.getPasswordAccessDevice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPasswordAccessDevice());
        }
        if (entity.getFirmwareVersion() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFirmwareVersion());
        }
        if (entity.getModelCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getModelCode());
        }
        if (entity.getServicePaymentId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getServicePaymentId());
        }
        if (entity.getRegistrationTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getRegistrationTime());
        }
        if (entity.getPolicyId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getPolicyId());
        }
        if (entity.getStatusUpdateFw() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getStatusUpdateFw());
        }
        if (entity.getFirmwareVersionUpdate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getFirmwareVersionUpdate());
        }
        if (entity.getStartTimeUpdateFw() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getStartTimeUpdateFw());
        }
        if (entity.getAutoUpdateFw() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getAutoUpdateFw());
        }
        if (entity.getIotDeviceName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getIotDeviceName());
        }
        if (entity.getIotDeviceId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getIotDeviceId());
        }
        if (entity.getConnectivityType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getConnectivityType());
        }
        if (entity.getGatewayId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getGatewayId());
        }
        if (entity.getIotGatewayId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getIotGatewayId());
        }
        if (entity.getIotGatewayName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getIotGatewayName());
        }
        if (entity.getIotDeviceToken() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getIotDeviceToken());
        }
        if (entity.getIotGroupId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getIotGroupId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getGroupId());
        }
        if (entity.getSnapshot() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getSnapshot());
        }
        // homeId is written from getHomeId as a long. The per-home queries and deletes filter on
        // it, and the readers narrow it to int. Home ids are therefore expected to stay within the
        // int range for the model to see them correctly.
        statement.bindLong(31, entity.getHomeId());
        if (entity.getCategoryId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getCategoryId());
        }
        if (entity.getDeviceModel() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getDeviceModel());
        }
        // parentId links one device row to another device's id.
        // getListCategoryIrControlLocalByParentId collects the ids of rows with a given parentId,
        // and getParentIdForRemote reads the value back for one id. Because the bind is unguarded,
        // this adapter always writes a number here, never NULL.
        statement.bindLong(34, entity.getParentId());
        if (entity.getWifi_ssid() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getWifi_ssid());
        }
        if (entity.getDeviceEui() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getDeviceEui());
        }
        if (entity.getHecModel() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getHecModel());
        }
        if (entity.getItemIndex() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getItemIndex());
        }
        if (entity.getRoomName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getRoomName());
        }
        if (entity.getActive() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getActive());
        }
        if (entity.getActiveDate() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getActiveDate());
        }
        if (entity.getCode() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getCode());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getCreatedBy());
        }
        if (entity.getGalleryView() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getGalleryView());
        }
        if (entity.getHwVersion() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getHwVersion());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getLastUpdated());
        }
        if (entity.getOwnId() == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, entity.getOwnId());
        }
        if (entity.getType() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getType());
        }
        if (entity.getValue() == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, entity.getValue());
        }
        if (entity.getPasswordView() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getPasswordView());
        }
        if (entity.getConfirmUid() == null) {
          statement.bindNull(51);
        } else {
          statement.bindText(51, entity.getConfirmUid());
        }
        // SQLite has no boolean column type, so the flag is stored as an integer: true is 1, false
        // is 0, and null stays NULL. The intermediate Integer keeps these three states apart.
        // Every reader in this class reverses the mapping: 0 becomes false, any other number
        // becomes true, and NULL becomes null.
        final Integer _tmp = entity.isChangePass() == null ? null : (entity.isChangePass() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, _tmp);
        }
        // isChangeSleepMode uses the same three-state encoding at placeholder 53. For example,
        // Boolean.FALSE binds 0, and a later read turns that 0 back into false, not null. Only a
        // null field produces SQL NULL.
        final Integer _tmp_1 = entity.isChangeSleepMode() == null ? null : (entity.isChangeSleepMode() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(53);
        } else {
          statement.bindLong(53, _tmp_1);
        }
        if (entity.getHomeIdTuya() == null) {
          statement.bindNull(54);
        } else {
          statement.bindLong(54, entity.getHomeIdTuya());
        }
        if (entity.getNumChild() == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, entity.getNumChild());
        }
        // The device layout ends here: deepLink at 56, modelSdk at 57, serviceActiveStatus at 58
        // and macAddress at 59. The gateway and IR adapters put serviceActiveStatus and macAddress
        // at 56 and 57, and deepLink and modelSdk at 58 and 59. These tail blocks cannot be moved
        // between adapters without renumbering them.
        if (entity.getDeepLink() == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, entity.getDeepLink());
        }
        if (entity.getModelSdk() == null) {
          statement.bindNull(57);
        } else {
          statement.bindText(57, entity.getModelSdk());
        }
        if (entity.getServiceActiveStatus() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, entity.getServiceActiveStatus());
        }
        if (entity.getMacAddress() == null) {
          statement.bindNull(59);
        } else {
          statement.bindText(59, entity.getMacAddress());
        }
      }
    };
    // Adapter for IotGatewayLocal rows in iot_gateway_table. For the first 55 columns its getter
    // calls and indices mirror the device adapter, so the gateway model exposes the same fields.
    // Only the last four are bound in a different order, to match this table's column list.
    this.__insertAdapterOfIotGatewayLocal = new EntityInsertAdapter<IotGatewayLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // Same 59 columns and the same replace-on-conflict rule as the device insert, but the list
        // ends serviceActiveStatus, macAddress, deepLink, modelSdk. getGateway and getGateways
        // later keep only rows whose modelCode is the literal 'gateway'. A gateway saved with any
        // other modelCode is stored, but those two lookups never return it; getGatewayByID and
        // getListGatewayLocal still do.
        return "INSERT OR REPLACE INTO `iot_gateway_table` (`id`,`uid`,`typeCode`,`created`,`updated`,`name`,`roomId`,`status`,`avatar`,`password`,`passwordAccessDevice`,`firmwareVersion`,`modelCode`,`servicePaymentId`,`registrationTime`,`policyId`,`statusUpdateFw`,`firmwareVersionUpdate`,`startTimeUpdateFw`,`autoUpdateFw`,`iotDeviceName`,`iotDeviceId`,`connectivityType`,`gatewayId`,`iotGatewayId`,`iotGatewayName`,`iotDeviceToken`,`iotGroupId`,`groupId`,`snapshot`,`homeId`,`categoryId`,`deviceModel`,`parentId`,`wifi_ssid`,`deviceEui`,`hecModel`,`itemIndex`,`roomName`,`active`,`activeDate`,`code`,`createdBy`,`galleryView`,`hwVersion`,`lastUpdated`,`ownId`,`type`,`value`,`passwordView`,`confirmUid`,`isChangePass`,`isChangeSleepMode`,`homeIdTuya`,`numChild`,`serviceActiveStatus`,`macAddress`,`deepLink`,`modelSdk`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The binding rules are the same as for devices. Getters for id, created, roomId, status,
      // homeId and parentId are bound unguarded. All other fields are null-checked. Booleans
      // become 1, 0 or NULL.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final IotGatewayLocal entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUid());
        }
        if (entity.getTypeCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTypeCode());
        }
        statement.bindLong(4, entity.getCreated());
        if (entity.getUpdated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUpdated());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        statement.bindLong(7, entity.getRoomId());
        statement.bindLong(8, entity.getStatus());
        if (entity.getAvatar() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAvatar());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPassword());
        }
        if (entity.getPasswordAccessDevice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPasswordAccessDevice());
        }
        if (entity.getFirmwareVersion() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFirmwareVersion());
        }
        if (entity.getModelCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getModelCode());
        }
        if (entity.getServicePaymentId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getServicePaymentId());
        }
        if (entity.getRegistrationTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getRegistrationTime());
        }
        if (entity.getPolicyId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getPolicyId());
        }
        if (entity.getStatusUpdateFw() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getStatusUpdateFw());
        }
        if (entity.getFirmwareVersionUpdate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getFirmwareVersionUpdate());
        }
        if (entity.getStartTimeUpdateFw() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getStartTimeUpdateFw());
        }
        if (entity.getAutoUpdateFw() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getAutoUpdateFw());
        }
        if (entity.getIotDeviceName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getIotDeviceName());
        }
        if (entity.getIotDeviceId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getIotDeviceId());
        }
        if (entity.getConnectivityType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getConnectivityType());
        }
        if (entity.getGatewayId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getGatewayId());
        }
        if (entity.getIotGatewayId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getIotGatewayId());
        }
        if (entity.getIotGatewayName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getIotGatewayName());
        }
        if (entity.getIotDeviceToken() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getIotDeviceToken());
        }
        if (entity.getIotGroupId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getIotGroupId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getGroupId());
        }
        if (entity.getSnapshot() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getSnapshot());
        }
        statement.bindLong(31, entity.getHomeId());
        if (entity.getCategoryId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getCategoryId());
        }
        if (entity.getDeviceModel() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getDeviceModel());
        }
        statement.bindLong(34, entity.getParentId());
        if (entity.getWifi_ssid() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getWifi_ssid());
        }
        if (entity.getDeviceEui() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getDeviceEui());
        }
        if (entity.getHecModel() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getHecModel());
        }
        if (entity.getItemIndex() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getItemIndex());
        }
        if (entity.getRoomName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getRoomName());
        }
        if (entity.getActive() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getActive());
        }
        if (entity.getActiveDate() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getActiveDate());
        }
        if (entity.getCode() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getCode());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getCreatedBy());
        }
        if (entity.getGalleryView() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getGalleryView());
        }
        if (entity.getHwVersion() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getHwVersion());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getLastUpdated());
        }
        if (entity.getOwnId() == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, entity.getOwnId());
        }
        if (entity.getType() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getType());
        }
        if (entity.getValue() == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, entity.getValue());
        }
        if (entity.getPasswordView() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getPasswordView());
        }
        if (entity.getConfirmUid() == null) {
          statement.bindNull(51);
        } else {
          statement.bindText(51, entity.getConfirmUid());
        }
        // The Boolean encoding is identical to the device adapter's. As a result, the Boolean
        // columns of the gateway and device tables hold the same 1/0/NULL values and need the same
        // conversion when read.
        final Integer _tmp = entity.isChangePass() == null ? null : (entity.isChangePass() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, _tmp);
        }
        final Integer _tmp_1 = entity.isChangeSleepMode() == null ? null : (entity.isChangeSleepMode() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(53);
        } else {
          statement.bindLong(53, _tmp_1);
        }
        if (entity.getHomeIdTuya() == null) {
          statement.bindNull(54);
        } else {
          statement.bindLong(54, entity.getHomeIdTuya());
        }
        if (entity.getNumChild() == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, entity.getNumChild());
        }
        // The gateway tail starts here: serviceActiveStatus at 56 and macAddress at 57, followed
        // by deepLink at 58 and modelSdk at 59. This is exactly the order of this adapter's
        // createQuery, which is the only order the indices have to agree with.
        if (entity.getServiceActiveStatus() == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, entity.getServiceActiveStatus());
        }
        if (entity.getMacAddress() == null) {
          statement.bindNull(57);
        } else {
          statement.bindText(57, entity.getMacAddress());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(58);
        } else {
          statement.bindText(58, entity.getDeepLink());
        }
        if (entity.getModelSdk() == null) {
          statement.bindNull(59);
        } else {
          statement.bindText(59, entity.getModelSdk());
        }
      }
    };
    // Adapter for IotIRLocal rows in iot_ir_table. Its structure matches the gateway adapter: same
    // column order, same placeholder numbering, same null handling and same Boolean encoding. Only
    // the target table and the entity type differ.
    this.__insertAdapterOfIotIRLocal = new EntityInsertAdapter<IotIRLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // Rows written here are read back by getListIRLocal, for all IR rows of one home, and by
        // getParentIRLocalById, for one row by id. The bind indices below must stay in step with
        // this column list, not with the device adapter's.
        return "INSERT OR REPLACE INTO `iot_ir_table` (`id`,`uid`,`typeCode`,`created`,`updated`,`name`,`roomId`,`status`,`avatar`,`password`,`passwordAccessDevice`,`firmwareVersion`,`modelCode`,`servicePaymentId`,`registrationTime`,`policyId`,`statusUpdateFw`,`firmwareVersionUpdate`,`startTimeUpdateFw`,`autoUpdateFw`,`iotDeviceName`,`iotDeviceId`,`connectivityType`,`gatewayId`,`iotGatewayId`,`iotGatewayName`,`iotDeviceToken`,`iotGroupId`,`groupId`,`snapshot`,`homeId`,`categoryId`,`deviceModel`,`parentId`,`wifi_ssid`,`deviceEui`,`hecModel`,`itemIndex`,`roomName`,`active`,`activeDate`,`code`,`createdBy`,`galleryView`,`hwVersion`,`lastUpdated`,`ownId`,`type`,`value`,`passwordView`,`confirmUid`,`isChangePass`,`isChangeSleepMode`,`homeIdTuya`,`numChild`,`serviceActiveStatus`,`macAddress`,`deepLink`,`modelSdk`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final IotIRLocal entity) {
        // The id at placeholder 1 is the value getParentIRLocalById later compares with WHERE id
        // IN (?), so it is how a single IR row is found again.
        statement.bindLong(1, entity.getId());
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUid());
        }
        if (entity.getTypeCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTypeCode());
        }
        statement.bindLong(4, entity.getCreated());
        if (entity.getUpdated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUpdated());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        statement.bindLong(7, entity.getRoomId());
        statement.bindLong(8, entity.getStatus());
        if (entity.getAvatar() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAvatar());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPassword());
        }
        if (entity.getPasswordAccessDevice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPasswordAccessDevice());
        }
        if (entity.getFirmwareVersion() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFirmwareVersion());
        }
        if (entity.getModelCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getModelCode());
        }
        if (entity.getServicePaymentId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getServicePaymentId());
        }
        if (entity.getRegistrationTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getRegistrationTime());
        }
        if (entity.getPolicyId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getPolicyId());
        }
        if (entity.getStatusUpdateFw() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getStatusUpdateFw());
        }
        if (entity.getFirmwareVersionUpdate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getFirmwareVersionUpdate());
        }
        if (entity.getStartTimeUpdateFw() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getStartTimeUpdateFw());
        }
        if (entity.getAutoUpdateFw() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getAutoUpdateFw());
        }
        if (entity.getIotDeviceName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getIotDeviceName());
        }
        if (entity.getIotDeviceId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getIotDeviceId());
        }
        if (entity.getConnectivityType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getConnectivityType());
        }
        if (entity.getGatewayId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getGatewayId());
        }
        if (entity.getIotGatewayId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getIotGatewayId());
        }
        if (entity.getIotGatewayName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getIotGatewayName());
        }
        if (entity.getIotDeviceToken() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getIotDeviceToken());
        }
        if (entity.getIotGroupId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getIotGroupId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getGroupId());
        }
        if (entity.getSnapshot() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getSnapshot());
        }
        statement.bindLong(31, entity.getHomeId());
        if (entity.getCategoryId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getCategoryId());
        }
        if (entity.getDeviceModel() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getDeviceModel());
        }
        statement.bindLong(34, entity.getParentId());
        if (entity.getWifi_ssid() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getWifi_ssid());
        }
        if (entity.getDeviceEui() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getDeviceEui());
        }
        if (entity.getHecModel() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getHecModel());
        }
        if (entity.getItemIndex() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getItemIndex());
        }
        if (entity.getRoomName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getRoomName());
        }
        if (entity.getActive() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getActive());
        }
        if (entity.getActiveDate() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getActiveDate());
        }
        if (entity.getCode() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getCode());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getCreatedBy());
        }
        if (entity.getGalleryView() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getGalleryView());
        }
        if (entity.getHwVersion() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getHwVersion());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, entity.getLastUpdated());
        }
        if (entity.getOwnId() == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, entity.getOwnId());
        }
        if (entity.getType() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getType());
        }
        if (entity.getValue() == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, entity.getValue());
        }
        if (entity.getPasswordView() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getPasswordView());
        }
        if (entity.getConfirmUid() == null) {
          statement.bindNull(51);
        } else {
          statement.bindText(51, entity.getConfirmUid());
        }
        // As in the other two adapters, placeholders 52 and 53 hold the two Boolean flags as 1, 0
        // or NULL. The same conversion code can therefore read the flags back from all three
        // tables.
        final Integer _tmp = entity.isChangePass() == null ? null : (entity.isChangePass() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, _tmp);
        }
        final Integer _tmp_1 = entity.isChangeSleepMode() == null ? null : (entity.isChangeSleepMode() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(53);
        } else {
          statement.bindLong(53, _tmp_1);
        }
        if (entity.getHomeIdTuya() == null) {
          statement.bindNull(54);
        } else {
          statement.bindLong(54, entity.getHomeIdTuya());
        }
        if (entity.getNumChild() == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, entity.getNumChild());
        }
        // IR tail: serviceActiveStatus and macAddress at 56 and 57, deepLink and modelSdk at 58
        // and 59. This matches the gateway layout and differs from the device layout.
        if (entity.getServiceActiveStatus() == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, entity.getServiceActiveStatus());
        }
        if (entity.getMacAddress() == null) {
          statement.bindNull(57);
        } else {
          statement.bindText(57, entity.getMacAddress());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(58);
        } else {
          statement.bindText(58, entity.getDeepLink());
        }
        if (entity.getModelSdk() == null) {
          statement.bindNull(59);
        } else {
          statement.bindText(59, entity.getModelSdk());
        }
      }
    };
  }


  // Reports which type-converter classes this implementation depends on. The list is empty because
  // every column is bound and read with plain long, text and null calls. The only conversion,
  // Boolean to 1 or 0, is written inline in the adapters and readers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Body of the suspending insertOrUpdateDevicesTableDB. It runs the device adapter over the whole
  // list on the connection that DBUtil.performSuspending supplies, and returns Unit.INSTANCE as
  // the completion value the suspending caller expects. Row ids are not collected on this path;
  // use saveDeviceList when the ids are needed.
  private Unit insertDevicesTableInConnection(final ArrayList<IotDeviceLocal> listIotDeviceLocal,
      final SQLiteConnection __connection) {
    __insertAdapterOfIotDeviceLocal.insert(__connection, listIotDeviceLocal);
    return Unit.INSTANCE;
  }

  // Inserts each device through the adapter on the given connection and returns the row ids SQLite
  // reports, one per element, in list order. saveDeviceList runs this inside a write transaction,
  // so a failure partway through the list rolls back the rows already inserted instead of leaving
  // part of the list stored.
  private List<Long> saveDeviceListInConnection(final ArrayList<IotDeviceLocal> listIotDeviceLocal,
      final SQLiteConnection _connection) {
    return __insertAdapterOfIotDeviceLocal.insertAndReturnIdsList(_connection, listIotDeviceLocal);
  }

  // Gateway counterpart of saveDeviceListInConnection. It uses the gateway adapter, with its own
  // column order, and returns one row id per gateway in list order. The transaction comes from
  // saveGatewayList.
  private List<Long> saveGatewayListInConnection(final ArrayList<IotGatewayLocal> listIotGatewayLocal,
      final SQLiteConnection _connection) {
    return __insertAdapterOfIotGatewayLocal.insertAndReturnIdsList(_connection, listIotGatewayLocal);
  }

  // IR counterpart. It runs the IR adapter on the given connection and returns one row id per
  // element. It runs only inside the transaction opened by saveIRList.
  private List<Long> saveIRListInConnection(final ArrayList<IotIRLocal> listIotIRLocal,
      final SQLiteConnection _connection) {
    return __insertAdapterOfIotIRLocal.insertAndReturnIdsList(_connection, listIotIRLocal);
  }

  // Removes every row of the device table, leaving the gateway and IR tables untouched, and emits
  // how many rows were deleted. The SQL runs inside the Single's callback, so nothing touches the
  // database until the Single is subscribed. The false and true flags mark the work as a write run
  // inside a transaction.
  @Override
  public Single<Integer> deleteAllDevices() {
    // The table name is upper case here and lower case in the insert query. SQLite compares table
    // names case-insensitively, so both refer to the same table.
    final String _sql = "DELETE FROM IOT_DEVICE_TABLE";
    // The lambda receives the connection that RxRoom opened for this write, and the statement must
    // be prepared and stepped on that same connection.
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // step runs the DELETE to completion. A DELETE returns no result rows, so the return value
        // of step is not needed.
        _stmt.step();
        // getTotalChangedRows asks the same connection how many rows the last statement changed.
        // Clearing a table of 12 devices gives 12, and an empty table gives 0. The count is only
        // correct if it is read on this connection directly after the step.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing the statement in finally releases it even when step throws, for example when the
        // database is locked or the disk is full.
        _stmt.close();
      }
    });
  }

  // Deletes the device rows of one home and emits the number removed. Rows of other homes, and the
  // gateway and IR tables, are not touched. A homeId that no row carries deletes nothing and emits
  // 0.
  @Override
  public Single<Integer> deleteDevicesByHomeId(final long homeId) {
    // IN with a single placeholder acts as equality. With 7 bound, homeId IN (?) matches exactly
    // the rows whose homeId is 7.
    final String _sql = "DELETE FROM IOT_DEVICE_TABLE WHERE homeId IN (?)";
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // homeId is already a long in this signature and is bound as it is. The readers narrow the
        // stored value to int, but the delete compares the full value.
        _stmt.bindLong(_argIndex, homeId);
        _stmt.step();
        // The returned count comes from the DELETE just stepped on this connection, so it covers
        // only the rows of this home.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Suspending delete of the devices in one room of one home; the number deleted is returned
  // through the continuation. Both conditions must hold, so if two homes use the same room id,
  // only the rows of the given home are deleted.
  @Override
  public Object deleteListDeviceInRoom(final long roomId, final int homeId,
      final Continuation<? super Integer> $completion) {
    // Placeholder 1 is homeId and placeholder 2 is roomId, the reverse of the parameter order
    // (roomId, homeId). The binds below follow the position in the SQL, not the position of the
    // argument.
    final String _sql = "DELETE FROM IOT_DEVICE_TABLE WHERE homeId IN (?) AND roomId IN (?)";
    // performSuspending runs the block as a write inside a transaction and resumes $completion
    // with its result. The Object return type and the Continuation argument are how a Kotlin
    // suspend function looks from Java.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // homeId arrives here as an int and widens to long for binding; for example, 42 binds as
        // 42L. Only home ids inside the int range can be passed to this method.
        _stmt.bindLong(_argIndex, homeId);
        _argIndex = 2;
        // roomId is already a long and goes to the second placeholder. Binding it first would swap
        // the two conditions and delete a different set of rows, or none.
        _stmt.bindLong(_argIndex, roomId);
        _stmt.step();
        // The change count is read on the same connection right after the DELETE, so it is exactly
        // the number of rows this room filter removed.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Counts the device rows of one home without loading them and emits the count as an Integer. The
  // true and false flags mark a read-only run with no transaction.
  @Override
  public Single<Integer> getDeviceCount(final long homeId) {
    // COUNT(*) returns one row with one column, so no per-column lookup by name is needed. The
    // value is read from column 0.
    final String _sql = "SELECT COUNT(*) FROM IOT_DEVICE_TABLE WHERE homeId IN (?)";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, homeId);
        final Integer _result;
        // COUNT(*) always yields exactly one row, so step returns true and a home without devices
        // gives 0. The null branch is reached only if no row comes back at all, which an aggregate
        // without GROUP BY does not do.
        if (_stmt.step() && !_stmt.isNull(0)) {
          final int _tmp;
          // The count is read as a long from column 0 and narrowed to int. Result columns are
          // numbered from 0, while bind indices start at 1.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // Keeps the result definitely assigned on every path, so the final local compiles. In
          // practice COUNT never lands here.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Loads every device of one room in one home as IotDeviceLocal objects. The order is whatever
  // SQLite returns, since the query has no ORDER BY; getListDevicesInRoom is the ordered,
  // observable counterpart. When nothing matches, an empty list is emitted, not null.
  @Override
  public Single<List<IotDeviceLocal>> getDeviceLocalList(final int roomId, final long homeId) {
    // Unlike deleteListDeviceInRoom, this statement names roomId first and homeId second, and the
    // binds follow: placeholder 1 gets roomId and placeholder 2 gets homeId.
    final String _sql = "SELECT * FROM IOT_DEVICE_TABLE WHERE roomId IN (?) AND homeId IN (?)";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // roomId is an int parameter in this overload, while the table and the other methods treat
        // it as a long. It widens when bound, so only rooms whose ids fit in an int can be
        // requested here.
        _stmt.bindLong(_argIndex, roomId);
        _argIndex = 2;
        // homeId is a long and fills the second placeholder. Both values must match for a row to
        // appear.
        _stmt.bindLong(_argIndex, homeId);
        // Column positions are looked up by name once, before the row loop, and reused for every
        // row. getColumnIndexOrThrow throws if a name is missing from the result. A table without,
        // say, macAddress therefore fails here before any row is read, instead of producing
        // half-filled objects.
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
        final int _columnIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
        final int _columnIndexOfModelSdk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelSdk");
        final int _columnIndexOfServiceActiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceActiveStatus");
        final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
        // A new ArrayList is created for each run and filled in result order. It is returned even
        // when empty, so callers never receive null from this method.
        final List<IotDeviceLocal> _result = new ArrayList<IotDeviceLocal>();
        // step moves to the next row and returns false after the last one, which ends the loop.
        // Each pass builds one independent IotDeviceLocal from the current row.
        while (_stmt.step()) {
          final IotDeviceLocal _item;
          final long _tmpId;
          // id, created, roomId, status, homeId and parentId are read without an isNull check.
          // SQLite's integer read gives 0 for a NULL cell, so such a cell would show up as 0 in
          // these fields.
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
          // Nullable columns are checked with isNull first, so a NULL cell becomes a Java null
          // instead of 0. updated stays a full long, so no narrowing applies to it.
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
          // status is stored as a 64-bit integer and narrowed with (int). A stored 5 reads back as
          // 5. A value beyond the int range keeps only its low 32 bits; for example, 4294967301
          // becomes 5.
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
          // Long-typed model fields such as servicePaymentId are copied whole. Only the fields the
          // model declares as int or Integer go through the (int) narrowing.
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
            // Boxed Integer columns combine both steps: NULL gives null, and any other value is
            // narrowed to int and autoboxed. The same pattern repeats for statusUpdateFw,
            // autoUpdateFw, gatewayId and the other Integer fields.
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
          // homeId is written as a long, but the model receives an int. This cast limits the
          // model's view of home ids to the int range.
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
          // parentId is read unguarded, mirroring the unguarded bind. It stays a full long, so the
          // values the adapter wrote come back unchanged.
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
          // The two Boolean flags need a temporary Integer because the table stores them as
          // numbers. The raw cell is read first and converted into a Boolean just after.
          final Boolean _tmpIsChangePass;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsChangePass)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsChangePass));
          }
          // 0 becomes false, any other value becomes true, and a NULL cell becomes null. A stored
          // 1 gives true, and so does a stored 3. This is the reverse of the 1/0/NULL encoding
          // used by the adapters.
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
          // The arguments follow the IotDeviceLocal constructor, which ends deepLink, modelSdk,
          // serviceActiveStatus, macAddress. The gateway and IR constructors end
          // serviceActiveStatus, macAddress, deepLink, modelSdk, so an argument list cannot be
          // reused across the model types unchanged.
          _item = new IotDeviceLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpDeepLink,_tmpModelSdk,_tmpServiceActiveStatus,_tmpMacAddress);
          _result.add(_item);
        }
        // The complete list is returned from the callback and becomes the Single's value.
        return _result;
      } finally {
        // The statement is closed whether the loop finishes or a read throws, so a failing row
        // does not leave the prepared statement open on the connection.
        _stmt.close();
      }
    });
  }

    // Counts the devices in one room of one home and emits the count as an Integer. It is the same
    // single-row COUNT pattern as getDeviceCount, with an extra roomId condition.
    @Override
    public Single<Integer> getDeviceNumberOfRoom(long roomId, long homeId) {
        // homeId is placeholder 1 and roomId is placeholder 2, the reverse of the parameter order.
        // Both are longs here, unlike the int roomId of getDeviceLocalList.
        final String _sql = "SELECT COUNT(*) FROM IOT_DEVICE_TABLE WHERE homeId IN (?) AND roomId IN (?)";
        return RxRoom.createSingle(__db, true, false, connection -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // The binds follow SQL position: homeId first, then roomId at index 2. Swapping
                // them would count a different room in a different home.
                _stmt.bindLong(_argIndex, homeId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, roomId);
                final Integer _result;
                // COUNT(*) returns one row even for an empty room, giving 0. The nested checks
                // produce null only when no row or a NULL cell comes back, and COUNT produces
                // neither.
                if (_stmt.step()) {
                    if (_stmt.isNull(0)) {
                        _result = null;
                    } else {
                        // The long count is narrowed to int. This is harmless for realistic device
                        // counts, which are far below the int range.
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

    // Loads all device rows carrying the given uid. The query puts no limit on the number of
    // matches, so callers receive every row with that uid, or an empty list when there is none.
    @Override
    public Single<List<IotDeviceLocal>> getDevicesByUID(final String uid) {
        // uid IN (?) with one placeholder is an exact text comparison. Under SQLite's default
        // collation it is case-sensitive, so "ABC" does not match "abc".
        final String _sql = "SELECT * FROM IOT_DEVICE_TABLE WHERE uid IN (?)";
        return RxRoom.createSingle(__db, true, false, connection -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null uid is bound as SQL NULL. uid IN (NULL) is never true, so a null argument
                // always yields an empty list; it does not find the rows whose uid is NULL.
                if (uid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, uid);
                }
                // Same by-name index lookup as the other device readers, here with the
                // _cursorIndex prefix. The order of the lookups does not matter; each name only
                // has to exist in the SELECT * result of the device table.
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
                // A fresh list for each subscription; rows are appended in the order SQLite
                // returns them.
                final List<IotDeviceLocal> _result = new ArrayList<IotDeviceLocal>();
                // One model object per matching row. If the uid appears twice in the table, the
                // list holds two objects.
                while (_stmt.step()) {
                    final IotDeviceLocal _item;
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    final String _tmpUid;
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
                    // status is narrowed with (int) on every row, as in the other device readers,
                    // so only values inside the int range come back unchanged.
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
                    // The flag is read here as a nullable Integer first; the Boolean is derived
                    // from it in a separate step.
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
                        // null stays null, 0 becomes false, and any non-zero value becomes true.
                        // This is the same result as the ternary form used in other readers,
                        // written as an if/else.
                        _tmpIsChangePass = _tmp != 0;
                    }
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
                    // Builds the device model with the device argument order, ending deepLink,
                    // modelSdk, serviceActiveStatus, macAddress, as in the other IotDeviceLocal
                    // readers of this class.
                    _item = new IotDeviceLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpDeepLink,_tmpModelSdk,_tmpServiceActiveStatus,_tmpMacAddress);
                    _result.add(_item);
                }
                // The list of all rows for this uid becomes the Single's value, possibly empty.
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

  // Finds one gateway row by its iotDeviceName, restricted to rows whose modelCode is exactly
  // 'gateway'. At most one row is read. If several rows match, the one returned is whichever
  // SQLite produces first, since there is no ORDER BY.
  @Override
  public Single<IotGatewayLocal> getGateway(String deviceName) {
    // 'gateway' is a literal in the SQL, not a bound value, so this method can only return rows
    // coded that way. The comparison is case-sensitive under the default text collation, so a row
    // coded 'Gateway' would not be found.
    final String _sql = "SELECT * FROM IOT_GATEWAY_TABLE WHERE iotDeviceName IN (?) AND modelCode IN ('gateway') LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null deviceName binds NULL and therefore matches no row, which leads to the no-row
        // result below.
        if (deviceName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceName);
        }
        // The column lookup runs before step. The statement knows the names of its result columns
        // as soon as it is prepared, so the lookup works even when no row matches.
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
        // For gateway rows the lookups end serviceActiveStatus, macAddress, deepLink, modelSdk,
        // following the IotGatewayLocal constructor. The order of the lookups could be anything,
        // since each one goes by name.
        final int _cursorIndexOfServiceActiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceActiveStatus");
        final int _cursorIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
        final int _cursorIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
        final int _cursorIndexOfModelSdk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelSdk");
        // Declared final with exactly one assignment on each branch: either the mapped gateway or
        // null.
        final IotGatewayLocal _result;
        // A single step instead of a loop. Only the first matching row is read, and LIMIT 1 means
        // SQLite would not produce a second one anyway.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final String _tmpUid;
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
          // status is narrowed to int as for devices. The gateway table stores the same 64-bit
          // values, so the same range limit applies.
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
          // homeId is read unguarded and narrowed to int. The gateway adapter always writes a
          // number here, so NULL is not expected from rows that adapter wrote.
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
          final Boolean _tmpIsChangePass;
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfIsChangePass)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsChangePass));
          }
          // 0 becomes false, non-zero becomes true and NULL becomes null, mirroring how the
          // gateway adapter stored the flag.
          _tmpIsChangePass = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpIsChangeSleepMode;
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfIsChangeSleepMode)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsChangeSleepMode));
          }
          _tmpIsChangeSleepMode = _tmp_1 == null ? null : _tmp_1 != 0;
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
          // Uses the gateway constructor order: after _tmpNumChild come serviceActiveStatus,
          // macAddress, deepLink and modelSdk. This differs from the IotDeviceLocal readers.
          _result = new IotGatewayLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpServiceActiveStatus,_tmpMacAddress,_tmpDeepLink,_tmpModelSdk);
        } else {
          // No matching gateway gives null as the callback's value. How a null result reaches
          // subscribers is decided by RxRoom, not by this code.
          _result = null;
        }
        // Returns the mapped gateway or null. The statement is closed in finally in both cases.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads one gateway row by its id column. Unlike getGateway, there is no modelCode filter, so
  // any row of the gateway table with that id is returned, whatever its model code.
  @Override
  public Single<IotGatewayLocal> getGatewayByID(final int id) {
    // id IN (?) with LIMIT 1 acts as an id equality test that stops after the first match.
    final String _sql = "SELECT * FROM IOT_GATEWAY_TABLE WHERE id IN (?) LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      // _argIndex is declared before the try here, unlike in the other methods. Nothing depends on
      // this, because the variable is only read by the single bind that follows.
      int _argIndex = 1;
      try {
        // The int id widens to long for binding. Ids beyond the int range cannot be requested
        // through this parameter.
        _stmt.bindLong(_argIndex, id);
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
        // Holds the one mapped gateway or null. It is assigned once on each branch of the step
        // test.
        final IotGatewayLocal _result;
        // Only one step: with LIMIT 1 there is at most one row to read.
        if (_stmt.step()) {
          final long _tmpId;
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
          // homeId is narrowed to int, like in the name-based gateway lookup, so both methods give
          // the model the same home id for the same row.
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
          // Same three-state decoding of the stored flag: NULL, 0 or non-zero becomes null, false
          // or true.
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
          // The arguments follow the gateway constructor, with serviceActiveStatus and macAddress
          // before deepLink and modelSdk.
          _result = new IotGatewayLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpServiceActiveStatus,_tmpMacAddress,_tmpDeepLink,_tmpModelSdk);
        } else {
          // An id that no gateway row carries gives null as the callback result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Loads the gateway rows whose iotGatewayName equals any of the given names, again limited to
  // modelCode 'gateway'. Because the number of names varies, the SQL is assembled at call time
  // with one placeholder per list element.
  @Override
  public Single<List<IotGatewayLocal>> getGateways(final List<String> iotGatewayNameList) {
    // The SQL text is built when getGateways is called, not when the Single runs. Only the binding
    // and the reading happen later, inside the lambda.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM ");
    _stringBuilder.append("IOT_GATEWAY_TABLE");
    _stringBuilder.append(" WHERE iotGatewayName IN (");
    // The list size fixes the placeholder count, so the list must keep the same number of elements
    // until the Single runs. The loop below binds one value per element present at that later
    // time.
    final int _inputSize = iotGatewayNameList.size();
    // appendPlaceholders writes n comma-separated question marks; three names give IN (?,?,?). An
    // empty list writes none, which leaves IN (). SQLite accepts an empty IN list, and it matches
    // no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The model-code condition is fixed text, so every result of getGateways has modelCode
    // 'gateway', whichever names were requested.
    _stringBuilder.append(") AND modelCode IN ('gateway')");
    final String _sql = _stringBuilder.toString();
    // The lambda captures the finished SQL string and the caller's list. The statement is prepared
    // on each subscription, so every subscription binds the list's elements as they are at that
    // moment.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Names are bound in list order starting at index 1, so the first name fills the first
        // placeholder. A null element binds NULL, which matches nothing but still uses up its
        // placeholder.
        for (String _item : iotGatewayNameList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          // The index advances after every element, null or not, so each later name stays aligned
          // with its own placeholder.
          _argIndex++;
        }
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
        // One IotGatewayLocal per row that matches any listed name and has the 'gateway' model
        // code. Repeating a name in the list does not repeat rows, because IN only tests
        // membership.
        final List<IotGatewayLocal> _result = new ArrayList<IotGatewayLocal>();
        // The loop ends when step reports no more rows. The rows come in whatever order SQLite
        // chooses, not in the order of the name list.
        while (_stmt.step()) {
          final IotGatewayLocal _item_1;
          final long _tmpId;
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
          // status is narrowed to int on each row, the same range rule as in every other reader of
          // this class.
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
          // Each gateway's homeId is narrowed to int, matching the other gateway readers.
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
            // Explicit if/else form of the flag decoding. NULL gives null, 0 gives false, anything
            // else gives true.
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
          // Gateway constructor order again, so serviceActiveStatus and macAddress come before
          // deepLink and modelSdk.
          _item_1 = new IotGatewayLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpServiceActiveStatus,_tmpMacAddress,_tmpDeepLink,_tmpModelSdk);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        // The statement built from the dynamic SQL is closed after each run; the next subscription
        // prepares a new one.
        _stmt.close();
      }
    });
  }

  // Returns the id of a device with the given uid, or null. Only the first row is read. If several
  // devices share the uid, which id comes back is undefined, since the SQL has neither ORDER BY
  // nor LIMIT.
  @Override
  public Single<Integer> getIdByUid(final String uid) {
    // Only the id column is selected, so the single value is read from column 0 and no model
    // object is built.
    final String _sql = "SELECT id FROM IOT_DEVICE_TABLE WHERE uid IN (?)";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null uid binds NULL, which matches nothing, so the no-row branch gives null.
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        final Integer _result;
        // The result is null in two cases: no row matched, or the matched id cell was NULL. A
        // caller cannot tell which happened.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            // The id is narrowed to int, while the insert side writes id as a long. Ids beyond the
            // int range would come back with only their low 32 bits.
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

  // Collects the ids of every device row whose parentId equals the given value, as Longs in result
  // order. Only the id column is selected, so no model objects are built.
  @Override
  public Single<List<Long>> getListCategoryIrControlLocalByParentId(final Long parentId) {
    // parentId IN (?) with one value is an equality test. Every child row pointing at that parent
    // contributes its id.
    final String _sql = "SELECT id FROM IOT_DEVICE_TABLE WHERE parentId IN (?)";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null parentId binds NULL and yields an empty list, because parentId IN (NULL) is never
        // true.
        if (parentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, parentId);
        }
        // A new list per run. It stays empty when no row has that parent.
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item;
          // The isNull check keeps a NULL id cell as a null list element instead of 0. The ids
          // stay full longs, without the int narrowing used in getIdByUid.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getLong(0);
          }
          // Each matching row adds its id. Nothing removes duplicates, so if two rows carried the
          // same id, both entries would appear.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Observes the devices of one room within a home, ordered by item index, mapping each
   * database row onto an IotDeviceLocal object.
   */
  @Override
  public Flow<List<IotDeviceLocal>> getListDevicesInRoom(final long roomId, final int homeId) {
    // homeId comes first and roomId second in this SQL, matching the bind order below. ORDER BY
    // itemIndex sorts ascending, and rows with a NULL itemIndex come first, because SQLite sorts
    // NULL before any number.
    final String _sql = "SELECT * FROM IOT_DEVICE_TABLE WHERE homeId IN (?) AND roomId IN (?) ORDER BY itemIndex";
    // createFlow re-runs the query and emits a fresh list whenever IOT_DEVICE_TABLE is reported as
    // changed, for example after the inserts, deletes and updates in this class. Invalidation
    // works per table, so a change to a device in another room also causes a re-run.
    return FlowUtil.createFlow(__db, false, new String[] {"IOT_DEVICE_TABLE"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // homeId is an int here and widens to long for binding. roomId is already a long and goes
        // to the second placeholder.
        _stmt.bindLong(_argIndex, homeId);
        _argIndex = 2;
        // Binding roomId second matches the SQL's homeId-then-roomId order. The parameter list has
        // the opposite order, so the binds follow the SQL.
        _stmt.bindLong(_argIndex, roomId);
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
        final int _columnIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
        final int _columnIndexOfModelSdk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelSdk");
        final int _columnIndexOfServiceActiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceActiveStatus");
        final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
        // A new list for each emission, so a collector holding an earlier list is not affected
        // when a later one is built.
        final List<IotDeviceLocal> _result = new ArrayList<IotDeviceLocal>();
        // Each emission is a complete read of the current matching rows in itemIndex order.
        // Nothing is carried over from earlier emissions.
        while (_stmt.step()) {
          final IotDeviceLocal _item;
          final long _tmpId;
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
          // homeId is narrowed to int, as in every device reader, so the model sees the same value
          // the filter compared.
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
          // Same decoding of the flag: NULL, 0 or non-zero becomes null, false or true.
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
          // Uses the device constructor order, ending deepLink, modelSdk, serviceActiveStatus,
          // macAddress, consistent with the other device readers.
          _item = new IotDeviceLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpDeepLink,_tmpModelSdk,_tmpServiceActiveStatus,_tmpMacAddress);
          _result.add(_item);
        }
        // Returning the list ends this run. The next change to the table starts a new run and a
        // new emission.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reads the gateway rows of IOT_GATEWAY_TABLE for the given home and maps each row
   * to an IotGatewayLocal.
   */
  @Override
  public Single<List<IotGatewayLocal>> getListGatewayLocal(final long homeId) {
    // There is no modelCode filter, so every row of the gateway table for that home is returned.
    // getGateway and getGateways, by contrast, keep only rows coded 'gateway'.
    final String _sql = "SELECT * FROM IOT_GATEWAY_TABLE WHERE homeId IN (?)";
    // Read-only and outside a transaction, like the other query Singles. The statement is prepared
    // again on each subscription.
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // homeId binds as a long, while the readers narrow the stored home id to int for the
        // model.
        _stmt.bindLong(_argIndex, homeId);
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
        // A new list is returned even for a home without gateways, so callers get an empty list,
        // not null.
        final List<IotGatewayLocal> _result = new ArrayList<IotGatewayLocal>();
        // One IotGatewayLocal per row of this home, in the order SQLite returns the rows.
        while (_stmt.step()) {
          final IotGatewayLocal _item;
          final long _tmpId;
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
          // The stored homeId is narrowed to int in the same way as in the other gateway readers.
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
          // NULL stays null and any non-zero value means true, the reverse of the 1/0/NULL
          // encoding used on insert.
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
          // Gateway constructor order, with serviceActiveStatus and macAddress ahead of deepLink
          // and modelSdk.
          _item = new IotGatewayLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpServiceActiveStatus,_tmpMacAddress,_tmpDeepLink,_tmpModelSdk);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads IOT_DEVICE_TABLE, not the gateway table. It returns the devices of one home whose
  // modelCode equals the given code, as IotDeviceLocal objects. Which devices come back depends
  // entirely on the code the caller passes.
  @Override
  public Single<List<IotDeviceLocal>> getListGatewaysLocal(final String modelCode,
      final long homeId) {
    // modelCode is placeholder 1 and homeId placeholder 2, the same order as the parameters.
    final String _sql = "SELECT * FROM IOT_DEVICE_TABLE WHERE modelCode IN (?) AND homeId IN (?)";
    // The statement variable is named _stmtConnection here. It is still the prepared statement,
    // and it is closed in the finally block below.
    return RxRoom.createSingle(__db, true, false, connection -> {
        final SQLiteStatement _stmtConnection = connection.prepare(_sql);
        try {
          int _argIndex = 1;
          // A null modelCode binds NULL, and modelCode IN (NULL) matches nothing, so the list is
          // empty.
          if (modelCode == null) {
            _stmtConnection.bindNull(_argIndex);
          } else {
            _stmtConnection.bindText(_argIndex, modelCode);
          }
          _argIndex = 2;
          // homeId is bound at index 2 after modelCode. Both conditions must hold for a row to be
          // returned.
          _stmtConnection.bindLong(_argIndex, homeId);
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
          // A new list per run, empty when no device of that home has the given model code.
          final List<IotDeviceLocal> _result = new ArrayList<IotDeviceLocal>();
          // Each row is mapped with the device column set, including deepLink, modelSdk,
          // serviceActiveStatus and macAddress at the end.
          while (_stmtConnection.step()) {
            final IotDeviceLocal _item;
            final long _tmpId;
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
            // The home id is narrowed to int, as in the other device readers.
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
            final Integer _tmp;
            if (_stmtConnection.isNull(_cursorIndexOfIsChangePass)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmtConnection.getLong(_cursorIndexOfIsChangePass));
            }
            // NULL stays null, 0 becomes false and any other number becomes true.
            _tmpIsChangePass = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsChangeSleepMode;
            final Integer _tmp_1;
            if (_stmtConnection.isNull(_cursorIndexOfIsChangeSleepMode)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) (_stmtConnection.getLong(_cursorIndexOfIsChangeSleepMode));
            }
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
            // Device constructor order, the same as in every IotDeviceLocal reader of this class.
            _item = new IotDeviceLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpDeepLink,_tmpModelSdk,_tmpServiceActiveStatus,_tmpMacAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is closed whether mapping succeeds or throws partway through the rows.
          _stmtConnection.close();
        }
    });
  }

  /**
   * Reads the IR entries of the given home and maps each result row into an IotIRLocal object.
   */
  @Override
  public Single<List<IotIRLocal>> getListIRLocal(final long homeId) {
    // The IR table is filtered by homeId only. There is no room or model filter and no ORDER BY,
    // so the row order is whatever SQLite produces.
    final String _sql = "SELECT * FROM IOT_IR_TABLE WHERE homeId IN (?)";
    // The lambda receives the connection as _conn. Every statement of this read is prepared on it.
    return RxRoom.createSingle(__db, true, false, _conn -> {
        final SQLiteStatement _stmt = _conn.prepare(_sql);
        try {
          int _argIndex = 1;
          // homeId binds as a long at the only placeholder.
          _stmt.bindLong(_argIndex, homeId);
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
          // Some local names here drop the Id or Is part, for example _columnIndexOfOwn for ownId
          // and _columnIndexOfChangePass for isChangePass. Only the quoted column names matter for
          // the lookup.
          final int _columnIndexOfOwn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownId");
          final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
          final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
          final int _columnIndexOfPasswordView = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passwordView");
          final int _columnIndexOfConfirmUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "confirmUid");
          // The quoted names are still isChangePass and isChangeSleepMode, the same columns the IR
          // adapter writes at placeholders 52 and 53.
          final int _columnIndexOfChangePass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChangePass");
          final int _columnIndexOfChangeSleepMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChangeSleepMode");
          final int _columnIndexOfHomeIdTuya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeIdTuya");
          final int _columnIndexOfNumChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numChild");
          final int _columnIndexOfServiceActiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceActiveStatus");
          final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
          final int _columnIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
          final int _columnIndexOfModelSdk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelSdk");
          // The list is typed IotIRLocal and filled directly in the loop, without a named per-row
          // local.
          final List<IotIRLocal> _result = new ArrayList<IotIRLocal>();
          // One IotIRLocal per row of the home, in SQLite's returned order.
          while (_stmt.step()) {
            final long _tmpId;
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
            // homeId is narrowed to int, the same as in the device and gateway readers.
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
            // The raw flag cell is read into _tmpChangePass first, as a nullable Integer.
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
              // Any non-zero stored value becomes true and 0 becomes false; a NULL cell was
              // already turned into null in the branch above.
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
            // The IR constructor takes the same argument order as the gateway one, ending
            // serviceActiveStatus, macAddress, deepLink, modelSdk. The object is added to the list
            // directly, without a named local.
            _result.add(new IotIRLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwn,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpServiceActiveStatus,_tmpMacAddress,_tmpDeepLink,_tmpModelSdk));
          }
          return _result;
        } finally {
          _stmt.close();
        }
    });
  }

  // Overwrites the snapshot column of every device row whose uid equals the id argument, and emits
  // how many rows changed; 0 means no row has that uid. The parameter named id is compared with
  // the uid column, not with the id column.
  @Override
  public Single<Integer> saveSnapshotCamera(final String id, final String snapshot) {
    // A write inside a transaction. The SQL string is built inside the lambda here, which does not
    // change what runs.
    return RxRoom.createSingle(__db, false, true, (__connection) -> {
      // SET applies to every matching row, so if several devices share the uid, all of them get
      // the same snapshot.
      final String _sql = "UPDATE IOT_DEVICE_TABLE SET snapshot = (?) WHERE uid IN (?)";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null snapshot stores NULL for the matched rows. getSnapshotByCameraId then reports
        // null for them.
        if (snapshot == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, snapshot);
        }
        _argIndex = 2;
        // A null id binds NULL for uid, which matches no row, so nothing is updated and 0 is
        // emitted.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        // The changed-row count is read on the same connection right after the UPDATE, so it
        // counts exactly the rows this uid reached.
        return SQLiteConnectionUtil.getTotalChangedRows(__connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Suspending bulk upsert of devices. The whole list goes through the device adapter in one write
  // transaction, and the caller resumes with Unit once it commits. Rows that conflict are replaced
  // with the list's values.
  @Override
  public Object insertOrUpdateDevicesTableDB(final ArrayList<IotDeviceLocal> list,
      final Continuation<? super Unit> $completion) {
    // The false and true flags mark a write in a transaction. The lambda only forwards the list
    // and the connection to insertDevicesTableInConnection.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> insertDevicesTableInConnection(list, _connection), $completion);
  }

  // Looks up the parentId stored for the device with the given id and emits it. The result is null
  // when no device has that id.
  @Override
  public Single<Long> getParentIdForRemote(final int childId) {
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      // Only the device table is read. The value is whatever the device adapter wrote from
      // getParentId, which it always writes as a number.
      final String _sql = "SELECT parentId FROM IOT_DEVICE_TABLE WHERE id IN (?)";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int childId widens to long for the comparison with the id column.
        _stmt.bindLong(_argIndex, childId);
        final Long _result;
        // Only the first row is considered. An id comparison normally selects at most one row.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            // The parent id stays a full long, unlike the int-narrowed id in getIdByUid.
            _result = _stmt.getLong(0);
          }
        } else {
          // No row with that id gives null as the callback result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the uid of the device with the given id. The result is null both when the row is
  // missing and when its uid is NULL, and the two cases are not distinguished.
  @Override
  public Single<String> getUidById(final Long id) {
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      // Only the uid column is selected, so the text is read from column 0.
      final String _sql = "SELECT uid FROM IOT_DEVICE_TABLE WHERE id IN (?)";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL and matches no row, so the result is null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        final String _result;
        // A single step: only the first row's uid is read.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            // A NULL uid cell gives null. Any text is returned as stored.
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

  // Reads the stored snapshot text of the device with the given uid in one home; this is the read
  // side of saveSnapshotCamera. Both homeId and uid must match, and LIMIT 1 stops after the first
  // match.
  @Override
  public Single<String> getSnapshotByCameraId(final long homeId, final String id) {
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      // homeId is placeholder 1 and uid placeholder 2, the same order as the parameters.
      final String _sql = "SELECT snapshot FROM IOT_DEVICE_TABLE WHERE homeId IN (?) AND uid IN (?) LIMIT 1";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // homeId binds as a long, so the comparison uses the full stored value.
        _stmt.bindLong(_argIndex, homeId);
        _argIndex = 2;
        // A null id binds NULL for uid and finds nothing, so the result is null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final String _result;
        // The result is null when no row matches or when the snapshot cell is NULL; otherwise it
        // is the stored text.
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

  // Reads one row of the IR table by its id column and maps it to IotIRLocal, or returns null when
  // nothing matches. The String argument is bound as text at the id placeholder.
  @Override
  public Single<IotIRLocal> getParentIRLocalById(final String uid) {
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      // LIMIT 1 caps the result at one row, and the single step below reads only that row.
      final String _sql = "SELECT * FROM IOT_IR_TABLE WHERE id IN (?) LIMIT 1";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // A null argument binds NULL, which no row matches, so the result is null.
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        // Same by-name column lookup as getListIRLocal, with the full _columnIndexOfOwnId and
        // _columnIndexOfIsChangePass names.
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
        // Holds the mapped IR row or null. It is assigned exactly once on each branch.
        final IotIRLocal _result;
        // At most one row is read; a missing row goes to the null branch.
        if (_stmt.step()) {
          final long _tmpId;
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
          // homeId is narrowed to int, as in the other IR reader.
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
          // The same NULL, 0 or non-zero decoding into null, false or true.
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
          // IR constructor order, ending serviceActiveStatus, macAddress, deepLink, modelSdk, the
          // same as getListIRLocal.
          _result = new IotIRLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpServiceActiveStatus,_tmpMacAddress,_tmpDeepLink,_tmpModelSdk);
        } else {
          // An id with no IR row gives null as the callback result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Rx counterpart of insertOrUpdateDevicesTableDB. It uses the same adapter and the same replace
  // behaviour, but emits the list of row ids the adapter returns, one per input element.
  @Override
  public Single<List<Long>> saveDeviceList(final ArrayList<IotDeviceLocal> list) {
    // The false and true flags mean a write inside a transaction, so the ids are emitted only
    // after the whole list has been stored.
    return RxRoom.createSingle(__db, false, true, (_connection) -> saveDeviceListInConnection(list, _connection));
  }

  // Saves gateways through the gateway adapter and emits their row ids, with the same transaction
  // behaviour as saveDeviceList.
  @Override
  public Single<List<Long>> saveGatewayList(final ArrayList<IotGatewayLocal> list) {
    // The whole gateway list is stored in one transaction; a failure on any element rolls back the
    // rest.
    return RxRoom.createSingle(__db, false, true, (_connection) -> saveGatewayListInConnection(list, _connection));
  }

  // Saves IR rows through the IR adapter and emits one row id per element.
  @Override
  public Single<List<Long>> saveIRList(final ArrayList<IotIRLocal> list) {
    // A single write transaction covers the whole IR list, as with the device and gateway saves.
    return RxRoom.createSingle(__db, false, true, (_connection) -> saveIRListInConnection(list, _connection));
  }

  // Sets statusUpdateFw on every device row whose uid equals the given uid, and emits Unit. Unlike
  // the other updates, it does not read the changed-row count, so a uid with no match completes
  // exactly like a successful update.
  @Override
  public Single<Unit> saveStatusUpdateFirmwareDeviceLocal(final int statusUpdateFw,
      final String uid) {
    // statusUpdateFw is placeholder 1 and uid placeholder 2, the same order as the parameters.
    final String _sql = "UPDATE IOT_DEVICE_TABLE SET statusUpdateFw = (?) WHERE uid IN (?)";
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int status widens to long. The readers narrow it back to int, so the value
        // round-trips unchanged.
        _stmt.bindLong(_argIndex, statusUpdateFw);
        _argIndex = 2;
        // A null uid binds NULL, which matches no row, so nothing is updated and Unit is still
        // emitted.
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        // step executes the UPDATE. Its boolean return value is not needed for a statement that
        // produces no rows.
        _stmt.step();
        // Unit.INSTANCE is the value the Single emits. The number of rows changed is not reported.
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // Overload that loads every device of a home regardless of room, in no defined order. It uses
  // the same mapping as the room-scoped overload, with homeId as the only filter.
  @Override
  public Single<List<IotDeviceLocal>> getDeviceLocalList(final long homeId) {
    // With only homeId in the WHERE clause, devices from every room of that home are included.
    final String _sql = "SELECT * FROM IOT_DEVICE_TABLE WHERE homeId IN (?)";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // homeId binds as a long at the single placeholder.
        _stmt.bindLong(_argIndex, homeId);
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
        final int _columnIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
        final int _columnIndexOfModelSdk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modelSdk");
        final int _columnIndexOfServiceActiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceActiveStatus");
        final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "macAddress");
        // A new list per run, empty for a home without devices.
        final List<IotDeviceLocal> _result = new ArrayList<IotDeviceLocal>();
        // One IotDeviceLocal per device row of the home, in the order SQLite returns them.
        while (_stmt.step()) {
          final IotDeviceLocal _item;
          final long _tmpId;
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
          // The home id is narrowed to int, as in the other device readers.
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
          // NULL stays null, 0 becomes false and any other number becomes true, written here as an
          // explicit if/else.
          if (_tmp == null) {
            _tmpIsChangePass = null;
          } else {
            _tmpIsChangePass = _tmp != 0;
          }
          final Boolean _tmpIsChangeSleepMode;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsChangeSleepMode)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsChangeSleepMode));
          }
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
          // Device constructor order, ending deepLink, modelSdk, serviceActiveStatus, macAddress,
          // the same as the room-scoped overload.
          _item = new IotDeviceLocal(_tmpId,_tmpUid,_tmpTypeCode,_tmpCreated,_tmpUpdated,_tmpName,_tmpRoomId,_tmpStatus,_tmpAvatar,_tmpPassword,_tmpPasswordAccessDevice,_tmpFirmwareVersion,_tmpModelCode,_tmpServicePaymentId,_tmpRegistrationTime,_tmpPolicyId,_tmpStatusUpdateFw,_tmpFirmwareVersionUpdate,_tmpStartTimeUpdateFw,_tmpAutoUpdateFw,_tmpIotDeviceName,_tmpIotDeviceId,_tmpConnectivityType,_tmpGatewayId,_tmpIotGatewayId,_tmpIotGatewayName,_tmpIotDeviceToken,_tmpIotGroupId,_tmpGroupId,_tmpSnapshot,_tmpHomeId,_tmpCategoryId,_tmpDeviceModel,_tmpParentId,_tmpWifiSsid,_tmpDeviceEui,_tmpHecModel,_tmpItemIndex,_tmpRoomName,_tmpActive,_tmpActiveDate,_tmpCode,_tmpCreatedBy,_tmpGalleryView,_tmpHwVersion,_tmpLastUpdated,_tmpOwnId,_tmpType,_tmpValue,_tmpPasswordView,_tmpConfirmUid,_tmpIsChangePass,_tmpIsChangeSleepMode,_tmpHomeIdTuya,_tmpNumChild,_tmpDeepLink,_tmpModelSdk,_tmpServiceActiveStatus,_tmpMacAddress);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in every case, including when a column read throws partway
        // through the rows.
        _stmt.close();
      }
    });
  }

}
