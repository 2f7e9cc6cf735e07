package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import vn.briveren.ONEHome.data.local.model.IotDeviceLocal;
import vn.briveren.ONEHome.data.local.model.IotGatewayLocal;
import vn.briveren.ONEHome.data.local.model.IotIRLocal;

/**
 * Room implementation of {@link IotDeviceDao}. Its insert adapters write IoT device,
 * gateway and IR rows to their tables, replacing rows that already exist.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IotDeviceDao_Impl implements IotDeviceDao {
  private final RoomDatabase __db;

  // Writes IotDeviceLocal rows into iot_device_table. Its bind order follows its own column list,
  // whose last four columns are ordered differently from the gateway and IR lists.
  private final EntityInsertAdapter<IotDeviceLocal> __insertAdapterOfIotDeviceLocal;

  // Writes IotGatewayLocal rows into iot_gateway_table, using the same column order as the IR
  // adapter.
  private final EntityInsertAdapter<IotGatewayLocal> __insertAdapterOfIotGatewayLocal;

  // Writes IotIRLocal rows into iot_ir_table, using the same column order as the gateway adapter.
  private final EntityInsertAdapter<IotIRLocal> __insertAdapterOfIotIRLocal;

  // Only builds the three insert adapters and keeps the database handle. No SQL runs here.
  public IotDeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfIotDeviceLocal = new EntityInsertAdapter<IotDeviceLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means that when the new row clashes with a stored row on the primary
        // key or a unique constraint, SQLite deletes the stored row and inserts this one. All 59
        // columns are written on every insert, so the stored row is overwritten in full rather
        // than merged. A field that is null in the entity therefore turns a previously stored
        // value into NULL.
        return "INSERT OR REPLACE INTO `iot_device_table` (`id`,`uid`,`typeCode`,`created`,`updated`,`name`,`roomId`,`status`,`avatar`,`password`,`passwordAccessDevice`,`firmwareVersion`,`modelCode`,`servicePaymentId`,`registrationTime`,`policyId`,`statusUpdateFw`,`firmwareVersionUpdate`,`startTimeUpdateFw`,`autoUpdateFw`,`iotDeviceName`,`iotDeviceId`,`connectivityType`,`gatewayId`,`iotGatewayId`,`iotGatewayName`,`iotDeviceToken`,`iotGroupId`,`groupId`,`snapshot`,`homeId`,`categoryId`,`deviceModel`,`parentId`,`wifi_ssid`,`deviceEui`,`hecModel`,`itemIndex`,`roomName`,`active`,`activeDate`,`code`,`createdBy`,`galleryView`,`hwVersion`,`lastUpdated`,`ownId`,`type`,`value`,`passwordView`,`confirmUid`,`isChangePass`,`isChangeSleepMode`,`homeIdTuya`,`numChild`,`deepLink`,`modelSdk`,`serviceActiveStatus`,`macAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders by 1-based position. Each index must equal that column's position
      // in the list returned by createQuery above, or values land in the wrong columns without any
      // error. Adding a column takes three matching edits: a name, a "?" and a bind call with the
      // next index.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final IotDeviceLocal entity) {
        // id, created, roomId, status, homeId and parentId have no null branch. They are always
        // written as integers, so the entity must supply a value for each of them on every insert.
        // Every other field may be stored as NULL.
        statement.bindLong(1, entity.getId());
        // Only a null reference produces SQL NULL. An empty string is bound as empty text and
        // stays distinct from NULL in queries such as "IS NULL".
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
        // created is always bound, while updated at position 5 may be NULL. A row can have a
        // creation time but no update time.
        statement.bindLong(4, entity.getCreated());
        if (entity.getUpdated() == null) {
          statement.bindNull(5);
        } else {
          // Numeric wrapper fields go through bindLong whatever their Java width, so an
          // integer-typed field is widened to a 64-bit SQLite integer here.
          statement.bindLong(5, entity.getUpdated());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        // roomId and status are bound unconditionally, like id and created. Unlike the nullable
        // fields, they cannot be cleared to NULL through this insert.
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
        // homeId is always written as an integer. A device row never has a NULL home.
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
        // parentId is always written as an integer, like homeId; only the neighbouring fields can
        // be NULL.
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
        // Booleans are stored as integers: true becomes 1 and false becomes 0. A null Boolean is
        // kept as NULL, so the column holds three states. Example: TRUE → 1, FALSE → 0, null →
        // NULL. Collapsing null to 0 would make "unknown" read back as false.
        final Integer _tmp = entity.isChangePass() == null ? null : (entity.isChangePass() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, _tmp);
        }
        // Same three-state mapping as isChangePass: true → 1, false → 0, null → NULL.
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
        // In this table deepLink and modelSdk sit at positions 56 and 57, ahead of
        // serviceActiveStatus and macAddress at 58 and 59. The gateway and IR adapters use the
        // opposite order for these four columns. Copying this tail into them, or theirs into this
        // one, without renumbering would put links and model strings where the status and MAC
        // address belong.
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
    // Gateway adapter. Every field has the same name, type and nullability as in the device
    // adapter; only the position of the last four columns differs.
    this.__insertAdapterOfIotGatewayLocal = new EntityInsertAdapter<IotGatewayLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // Same 59 column names as the device insert, but the last four run serviceActiveStatus,
        // macAddress, deepLink, modelSdk (positions 56 to 59). The bind indices below follow this
        // order, not the device table's order.
        return "INSERT OR REPLACE INTO `iot_gateway_table` (`id`,`uid`,`typeCode`,`created`,`updated`,`name`,`roomId`,`status`,`avatar`,`password`,`passwordAccessDevice`,`firmwareVersion`,`modelCode`,`servicePaymentId`,`registrationTime`,`policyId`,`statusUpdateFw`,`firmwareVersionUpdate`,`startTimeUpdateFw`,`autoUpdateFw`,`iotDeviceName`,`iotDeviceId`,`connectivityType`,`gatewayId`,`iotGatewayId`,`iotGatewayName`,`iotDeviceToken`,`iotGroupId`,`groupId`,`snapshot`,`homeId`,`categoryId`,`deviceModel`,`parentId`,`wifi_ssid`,`deviceEui`,`hecModel`,`itemIndex`,`roomName`,`active`,`activeDate`,`code`,`createdBy`,`galleryView`,`hwVersion`,`lastUpdated`,`ownId`,`type`,`value`,`passwordView`,`confirmUid`,`isChangePass`,`isChangeSleepMode`,`homeIdTuya`,`numChild`,`serviceActiveStatus`,`macAddress`,`deepLink`,`modelSdk`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds in the gateway column order. Positions 1 to 55 match the device adapter exactly; 56
      // to 59 do not.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final IotGatewayLocal entity) {
        // As in the device table, id, created, roomId, status, homeId and parentId are always
        // bound as integers, with no NULL path.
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
        // Three-state Boolean as in the device adapter: 1, 0 or NULL.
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
        // From here on the order departs from the device adapter. serviceActiveStatus is bound at
        // 56 and macAddress at 57, where the device table binds them at 58 and 59.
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
        // deepLink and modelSdk close the list at 58 and 59 here, compared with 56 and 57 in the
        // device adapter.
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
    // IR adapter. It has the same fields as the other two and the same column order as the gateway
    // adapter.
    this.__insertAdapterOfIotIRLocal = new EntityInsertAdapter<IotIRLocal>() {
      @Override
      @NonNull
      public String createQuery() {
        // The IR table uses the gateway table's column list and order exactly. Its bind method
        // therefore matches the gateway one index for index, and the two must change together.
        return "INSERT OR REPLACE INTO `iot_ir_table` (`id`,`uid`,`typeCode`,`created`,`updated`,`name`,`roomId`,`status`,`avatar`,`password`,`passwordAccessDevice`,`firmwareVersion`,`modelCode`,`servicePaymentId`,`registrationTime`,`policyId`,`statusUpdateFw`,`firmwareVersionUpdate`,`startTimeUpdateFw`,`autoUpdateFw`,`iotDeviceName`,`iotDeviceId`,`connectivityType`,`gatewayId`,`iotGatewayId`,`iotGatewayName`,`iotDeviceToken`,`iotGroupId`,`groupId`,`snapshot`,`homeId`,`categoryId`,`deviceModel`,`parentId`,`wifi_ssid`,`deviceEui`,`hecModel`,`itemIndex`,`roomName`,`active`,`activeDate`,`code`,`createdBy`,`galleryView`,`hwVersion`,`lastUpdated`,`ownId`,`type`,`value`,`passwordView`,`confirmUid`,`isChangePass`,`isChangeSleepMode`,`homeIdTuya`,`numChild`,`serviceActiveStatus`,`macAddress`,`deepLink`,`modelSdk`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds in the gateway and IR column order. Positions 1 to 55 are shared with all three
      // adapters.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final IotIRLocal entity) {
        // id, created, roomId, status, homeId and parentId are always written as integers here
        // too.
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
        // isChangePass and isChangeSleepMode are stored as 1, 0 or NULL, keeping null distinct
        // from false.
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
        // Same tail order as the gateway adapter: serviceActiveStatus at 56, macAddress 57,
        // deepLink 58, modelSdk 59.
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
        // deepLink and modelSdk are the last two columns here (58 and 59), matching the gateway
        // table and not the device table.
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

}
