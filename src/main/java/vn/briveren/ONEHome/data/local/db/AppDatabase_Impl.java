/*
 * Defines the Room database behind the app's local store. It describes 25 tables, creates them in
 * a new file, checks an existing file against the expected layout, and hands out 23 DAOs that are
 * each built lazily. When a database is opened, Room drives the delegate returned by
 * createOpenDelegate: createAllTables for a new file, the migrate hooks around upgrades,
 * onValidateSchema to compare every table with the live file, and onOpen to switch on foreign keys
 * and start change tracking. The create, drop, validate, tracker and clear steps each repeat the
 * same table names. Adding or renaming a table therefore means editing all five places in step.
 */
package vn.briveren.ONEHome.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vn.briveren.ONEHome.data.local.db.ir.AvailableIRControlLocalDao;
import vn.briveren.ONEHome.data.local.db.ir.AvailableIRControlLocalDao_Impl;
import vn.briveren.ONEHome.data.local.db.ir.CategoryIrControlDao;
import vn.briveren.ONEHome.data.local.db.ir.CategoryIrControlDao_Impl;
import vn.briveren.ONEHome.data.local.db.ir.HavIrControlDao;
import vn.briveren.ONEHome.data.local.db.ir.HavIrControlDao_Impl;
import vn.briveren.ONEHome.data.local.db.ir.KeyRoomIRControlDao;
import vn.briveren.ONEHome.data.local.db.ir.KeyRoomIRControlDao_Impl;

/**
 * Concrete database class. Its shared state is the 23 DAO fields, and its accessors all lock the
 * same monitor, this instance. Everything schema-related lives in the delegate built by
 * createOpenDelegate. The remaining overrides give Room the table list, clearing, converter needs
 * and migration info that the base class asks for.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once, by its accessor. It is volatile so that a
  // thread reading it without the lock sees a fully constructed instance rather than a partly
  // built one. userDao() fills this one, even though the type is named UserProfileDao.
  private volatile UserProfileDao _userProfileDao;

  private volatile HomeDao _homeDao;

  private volatile RoomDao _roomDao;

  private volatile SharingDao _sharingDao;

  private volatile RuleDao _ruleDao;

  private volatile IotDeviceDao _iotDeviceDao;

  private volatile DeviceConfigDao _deviceConfigDao;

  private volatile DeviceChildDao _deviceChildDao;

  private volatile DeviceChildInfoDao _deviceChildInfoDao;

  private volatile AvailLightingDao _availLightingDao;

  private volatile OrderAvailLightingDao _orderAvailLightingDao;

  private volatile SpeedTestDao _speedTestDao;

  // Filled by iGateTokenDao(). The field name, type name and accessor name differ, so search by
  // type when tracing uses.
  private volatile IGateWifiTokenDao _iGateWifiTokenDao;

  // The four IR-related DAO types come from the ir subpackage and are imported above. Their fields
  // follow the same set-once, volatile rule as the rest.
  private volatile AvailableIRControlLocalDao _availableIRControlLocalDao;

  private volatile KeyRoomIRControlDao _keyRoomIRControlDao;

  private volatile HavIrControlDao _havIrControlDao;

  private volatile CategoryIrControlDao _categoryIrControlDao;

  private volatile DeviceRuleDao _deviceRuleDao;

  // Filled by outputConditionDao(). The accessor name does not repeat the type name
  // OutPutConditionRuleDao.
  private volatile OutPutConditionRuleDao _outPutConditionRuleDao;

  private volatile DeviceInputRuleDao _deviceInputRuleDao;

  private volatile SensorStateDao _sensorStateDao;

  private volatile NotificationDao _notificationDao;

  // Last of the 23 cached DAO fields. iot_gateway_table and iot_ir_table have no DAO field of
  // their own in this class.
  private volatile TutorialDao _tutorialDao;

  // Builds the object Room calls at each stage of a database file's life: creation, pre- and
  // post-migration, validation and opening. A new delegate is created on every call. It keeps no
  // fields of its own and works only through the connection handed to each hook.
  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Passes schema version 21 and two identity hashes, which Room compares with what the file
    // records to decide whether the file matches this schema. The first hash is the same literal
    // that createAllTables writes into room_master_table. A file created by this delegate
    // therefore carries the matching hash on its next open. The hashes are opaque strings and are
    // only compared, never parsed.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(21, "853844d31c68b5c52a421ad0f9886000", "0b99ddaf97230346d4bba3a7965d3523") {
      // Runs on an empty file and issues one CREATE per table, then creates the unique index and
      // the bookkeeping table. IF NOT EXISTS lets a repeated call skip tables that are already
      // present instead of failing. It does not reconcile their columns, so an existing table with
      // a different layout is left as it is and is only caught by onValidateSchema.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Only created, currentHomeId and id are NOT NULL. id is the single primary key, so a
        // second user row with the same id collides instead of adding a row. No foreign key leaves
        // this table. sharing_table points at its id with cascades, so deleting or renumbering a
        // user reaches into sharing rows once onOpen has enabled foreign keys.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_table` (`active` INTEGER, `address` TEXT, `birthday` INTEGER, `created` INTEGER NOT NULL, `createdBy` TEXT, `currentHomeId` INTEGER NOT NULL, `email` TEXT, `fullName` TEXT, `id` INTEGER NOT NULL, `langKey` TEXT, `phone` TEXT, `updated` INTEGER, `updatedBy` TEXT, `userAvatar` TEXT, `userNameTuya` TEXT, `passwordTuya` TEXT, `homeIdTuya` INTEGER, `enableLog` INTEGER, `sendLogFrequency` INTEGER, `lastLogUpload` INTEGER, `acceptTerms` INTEGER, `uidTuya` TEXT, `statusPin` INTEGER, `operationTypePin` INTEGER, `pinCode` TEXT, PRIMARY KEY(`id`))");
        // name and created are required. id is the key that both sharing_table and room_table
        // reference with ON UPDATE CASCADE ON DELETE CASCADE. Deleting a home row therefore also
        // removes its rooms and sharing rows, but only on connections where foreign-key
        // enforcement is on.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `home_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `created` INTEGER NOT NULL, `updated` INTEGER, PRIMARY KEY(`id`))");
        // A sharing row is keyed by the pair (userId, homeId), so one user holds at most one
        // shareType per home. Both columns are foreign keys. An insert fails unless the referenced
        // user and home rows already exist, so the parents have to be written first. Deleting
        // either parent removes the row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sharing_table` (`homeId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `shareType` INTEGER NOT NULL, PRIMARY KEY(`userId`, `homeId`), FOREIGN KEY(`userId`) REFERENCES `user_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`homeId`) REFERENCES `home_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Parent of device_rule_table, out_put_condition_rule_table and device_in_put_rule_table,
        // which all cascade on its id. homeId and gatewayId here are plain integers with no
        // REFERENCES clause, so SQLite does not check them against any other table.
        // deviceInputSize and deviceOutputSize are required counts stored alongside the rule.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rule_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `state` INTEGER NOT NULL, `homeId` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER, `activeTime` INTEGER, `icon` TEXT, `deviceInputSize` INTEGER NOT NULL, `deviceOutputSize` INTEGER NOT NULL, `iotGatewayEui` TEXT, `gatewayId` INTEGER, PRIMARY KEY(`id`))");
        // A room is keyed by (id, homeId), so the same room id may appear under two different
        // homes. homeId references home_table with cascades, so rooms follow their home on delete
        // or renumbering. Every column other than the two key columns may be null, which matches
        // the Column entries checked in onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `room_table` (`id` INTEGER NOT NULL, `homeId` INTEGER NOT NULL, `name` TEXT, `avatar` TEXT, `created` INTEGER, `updated` INTEGER, `active` INTEGER, `createdBy` TEXT, `numberOfCamera` INTEGER, `numberOfDevice` INTEGER, `ownId` INTEGER, `updatedBy` TEXT, `itemIndex` INTEGER, PRIMARY KEY(`id`, `homeId`), FOREIGN KEY(`homeId`) REFERENCES `home_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The index must keep exactly this name, its uniqueness and the column order id, homeId.
        // onValidateSchema expects an Index with that name, unique set to true and both columns
        // ascending. Renaming it or reordering the columns here makes validation fail on the next
        // open.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_room_table_id_homeId` ON `room_table` (`id`, `homeId`)");
        // Devices are keyed by the text uid, not by the integer id, so two rows may share an id
        // but never a uid. device_child_table and order_avail_lighting_table both reference uid.
        // Twelve columns are NOT NULL: id, uid, created, name, roomId, status, modelCode, homeId,
        // deviceModel, parentId, wifi_ssid and deviceEui. Each insert must supply them all. roomId
        // and homeId carry no foreign key, so they are not checked against room_table or
        // home_table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `iot_device_table` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `typeCode` TEXT, `created` INTEGER NOT NULL, `updated` INTEGER, `name` TEXT NOT NULL, `roomId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `avatar` TEXT, `password` TEXT, `passwordAccessDevice` TEXT, `firmwareVersion` TEXT, `modelCode` TEXT NOT NULL, `servicePaymentId` INTEGER, `registrationTime` INTEGER, `policyId` INTEGER, `statusUpdateFw` INTEGER, `firmwareVersionUpdate` TEXT, `startTimeUpdateFw` INTEGER, `autoUpdateFw` INTEGER, `iotDeviceName` TEXT, `iotDeviceId` TEXT, `connectivityType` TEXT, `gatewayId` INTEGER, `iotGatewayId` TEXT, `iotGatewayName` TEXT, `iotDeviceToken` TEXT, `iotGroupId` TEXT, `groupId` INTEGER, `snapshot` TEXT, `homeId` INTEGER NOT NULL, `categoryId` INTEGER, `deviceModel` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `wifi_ssid` TEXT NOT NULL, `deviceEui` TEXT NOT NULL, `hecModel` TEXT, `itemIndex` INTEGER, `roomName` TEXT, `active` INTEGER, `activeDate` INTEGER, `code` TEXT, `createdBy` TEXT, `galleryView` INTEGER, `hwVersion` TEXT, `lastUpdated` INTEGER, `ownId` INTEGER, `type` INTEGER, `value` INTEGER, `passwordView` TEXT, `confirmUid` TEXT, `isChangePass` INTEGER, `isChangeSleepMode` INTEGER, `homeIdTuya` INTEGER, `numChild` INTEGER, `deepLink` TEXT, `modelSdk` TEXT, `serviceActiveStatus` INTEGER, `macAddress` TEXT, PRIMARY KEY(`uid`))");
        // Holds one value per (key, deviceUid) pair, so writing the same key for the same device
        // hits the existing row rather than adding another. deviceUid has no foreign key here.
        // Config rows therefore stay when their device row is deleted, unlike device_child_table
        // rows. deviceEui is required as well.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device_config_table` (`key` TEXT NOT NULL, `deviceUid` TEXT NOT NULL, `value` TEXT, `deviceEui` TEXT NOT NULL, PRIMARY KEY(`key`, `deviceUid`))");
        // Children of a device are numbered per device by the pair (deviceUid, child). Deleting a
        // uid in iot_device_table, or changing it, cascades here, so child rows follow their
        // parent device. Inserting a child for a uid that does not exist fails while foreign keys
        // are on.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device_child_table` (`deviceUid` TEXT NOT NULL, `child` INTEGER NOT NULL, `childName` TEXT NOT NULL, `unicast` TEXT, PRIMARY KEY(`deviceUid`, `child`), FOREIGN KEY(`deviceUid`) REFERENCES `iot_device_table`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Stores trait name/value pairs per device child, keyed by (deviceUid, child, traitName),
        // so each child holds one value per trait. Both the name and the value are required. There
        // is no foreign key to device_child_table or iot_device_table, so these rows outlive a
        // deleted device or child unless they are removed explicitly.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device_child_info_table` (`deviceUid` TEXT NOT NULL, `child` INTEGER NOT NULL, `traitName` TEXT NOT NULL, `traitValue` TEXT NOT NULL, PRIMARY KEY(`deviceUid`, `child`, `traitName`))");
        // Keyed by integer id with a required name. brightness, tempColor and color are optional.
        // order_avail_lighting_table references this id with ON DELETE CASCADE, so deleting an
        // entry here drops its ordering rows too.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `avail_lighting_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `brightness` INTEGER, `tempColor` INTEGER, `color` TEXT, PRIMARY KEY(`id`))");
        // Links a device uid to a lighting entry and stores a sort value in `order`. ORDER is an
        // SQL keyword, so the name must stay back-quoted in SQL. Deleting a lighting entry
        // cascades here. The device side is ON DELETE NO ACTION: with foreign keys on, deleting a
        // device row that still has ordering rows fails at the end of the statement, unless those
        // rows are removed first. Renaming the uid still cascades.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `order_avail_lighting_table` (`deviceUid` TEXT NOT NULL, `availLightingId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`deviceUid`, `availLightingId`), FOREIGN KEY(`deviceUid`) REFERENCES `iot_device_table`(`uid`) ON UPDATE CASCADE ON DELETE NO ACTION , FOREIGN KEY(`availLightingId`) REFERENCES `avail_lighting_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The id is INTEGER PRIMARY KEY AUTOINCREMENT and nullable. Inserting a row with a null id
        // makes SQLite assign the next value, and AUTOINCREMENT keeps ids of deleted rows from
        // being handed out again. serialNumber is required but not unique, so several results for
        // one serial number can coexist.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `speed_test_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `serialNumber` TEXT NOT NULL, `upload` REAL, `download` REAL, `lastTimeTest` INTEGER, `latency` REAL, `sponsor` TEXT)");
        // Keeps at most one token and user per serialNumber, the text primary key. A second write
        // for the same serial meets the stored row, and the DAO's conflict strategy decides the
        // outcome. token and user may both be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `igate_token_table` (`serialNumber` TEXT NOT NULL, `token` TEXT, `user` TEXT, PRIMARY KEY(`serialNumber`))");
        // The primary key is deviceId, not id. id is NOT NULL but not unique, so two remotes may
        // share an id as long as their deviceId differs. parentId is TEXT and parentUid is a
        // separate TEXT column. Neither is a foreign key, so no other table constrains them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `avail_ir_control_table` (`id` INTEGER NOT NULL, `remoteName` TEXT, `deviceId` INTEGER NOT NULL, `categoryId` INTEGER, `brandId` INTEGER, `parentId` TEXT, `userId` INTEGER, `type` INTEGER, `model` TEXT, `protocol` TEXT, `parentUid` TEXT, `brandName` TEXT, `privateLibId` INTEGER, PRIMARY KEY(`deviceId`))");
        // Holds codes per remote key, keyed by (key, deviceId) in that order, so each device has
        // one row per key name. The order in PRIMARY KEY sets the key positions that validation
        // checks. key is position 1 and deviceId position 2, even though deviceId is declared
        // first.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `key_room_ir_control_table` (`deviceId` INTEGER NOT NULL, `key` TEXT NOT NULL, `id` INTEGER, `name` TEXT, `code` TEXT, PRIMARY KEY(`key`, `deviceId`))");
        // One state row per deviceId, the only required column. Settings such as power, quiet or
        // sleep are nullable INTEGER, so an unset setting stays null instead of turning into 0.
        // temp is REAL, so a value like 24.5 is kept with its fraction. fanSpeed, swingV, swingH
        // and mode are text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `hav_control_table` (`deviceId` INTEGER NOT NULL, `vendor` TEXT, `model` INTEGER, `power` INTEGER, `celsius` INTEGER, `temp` REAL, `fanSpeed` TEXT, `swingV` TEXT, `swingH` TEXT, `quiet` INTEGER, `turbo` INTEGER, `econo` INTEGER, `light` INTEGER, `filter` INTEGER, `clean` INTEGER, `beep` INTEGER, `mode` TEXT, `sleep` INTEGER, `clock` INTEGER, `iFeel` INTEGER, PRIMARY KEY(`deviceId`))");
        // id is a nullable INTEGER primary key, which SQLite uses as the rowid. Inserting a null
        // id assigns a fresh value, and without AUTOINCREMENT the id of a deleted row may be
        // reused. imageUrl is the only NOT NULL column, so every category must carry one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_control_table` (`id` INTEGER, `categoryName` TEXT, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Each action row is keyed by (trait, deviceEUI, child, sceneId), so a rule sets a given
        // trait on a given device child at most once. sceneId references rule_table.id with
        // cascades. Deleting a rule removes its action rows, and inserting an action for a rule id
        // that is absent fails while foreign keys are on. roomId is required even though it is not
        // part of the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device_rule_table` (`roomName` TEXT, `roomId` INTEGER NOT NULL, `deviceEUI` TEXT NOT NULL, `delay` TEXT, `delayType` INTEGER, `timeOn` TEXT, `timeOnType` INTEGER, `connectivityType` TEXT, `deviceID` TEXT, `child` INTEGER NOT NULL, `trait` TEXT NOT NULL, `value` TEXT, `groupID` TEXT, `deviceName` TEXT, `modelCode` TEXT, `unicast` TEXT, `sceneId` INTEGER NOT NULL, `irIotDeviceName` TEXT, `categoryId` INTEGER, `protocol` TEXT, `remoteId` INTEGER, `key` TEXT, `code` TEXT, `mode` TEXT, PRIMARY KEY(`trait`, `deviceEUI`, `child`, `sceneId`), FOREIGN KEY(`sceneId`) REFERENCES `rule_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Keyed by (ruleID, sceneId), both required text columns, and ruleName is required as
        // well. ruleID is declared as a foreign key to rule_table.id with CASCADE for both delete
        // and update, so a deleted rule takes its output rows with it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `out_put_condition_rule_table` (`message` TEXT, `ruleName` TEXT NOT NULL, `ruleID` TEXT NOT NULL, `state` TEXT, `icon` TEXT, `deviceEuis` TEXT, `sceneId` TEXT NOT NULL, PRIMARY KEY(`ruleID`, `sceneId`), FOREIGN KEY(`ruleID`) REFERENCES `rule_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Input rows are keyed by (ruleID, name, modelCode), so a rule holds one row per name and
        // model code. Time parts such as startHour and endMinute are stored as text. isFullDay is
        // the only required column outside the key. ruleID cascades from rule_table like the other
        // rule child tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device_in_put_rule_table` (`condition` TEXT, `startHour` TEXT, `startMinute` TEXT, `endHour` TEXT, `endMinute` TEXT, `flagIndex` TEXT, `sunTime` INTEGER, `dayOfWeek` TEXT, `isFullDay` INTEGER NOT NULL, `sensorType` INTEGER, `operator` INTEGER, `type` TEXT, `modelCode` TEXT NOT NULL, `roomName` TEXT, `roomId` INTEGER, `deviceType` INTEGER, `deviceName` TEXT, `name` TEXT NOT NULL, `data` TEXT, `avatar` TEXT, `deviceEui` TEXT, `ruleID` TEXT NOT NULL, PRIMARY KEY(`ruleID`, `name`, `modelCode`), FOREIGN KEY(`ruleID`) REFERENCES `rule_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Same column set and uid primary key as iot_device_table, but it declares no foreign keys
        // and nothing references it. Gateway rows are therefore independent of device rows, and
        // one uid may exist in both tables. deepLink and modelSdk come last here, which does not
        // matter because validation compares columns by name, not by position.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `iot_gateway_table` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `typeCode` TEXT, `created` INTEGER NOT NULL, `updated` INTEGER, `name` TEXT NOT NULL, `roomId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `avatar` TEXT, `password` TEXT, `passwordAccessDevice` TEXT, `firmwareVersion` TEXT, `modelCode` TEXT NOT NULL, `servicePaymentId` INTEGER, `registrationTime` INTEGER, `policyId` INTEGER, `statusUpdateFw` INTEGER, `firmwareVersionUpdate` TEXT, `startTimeUpdateFw` INTEGER, `autoUpdateFw` INTEGER, `iotDeviceName` TEXT, `iotDeviceId` TEXT, `connectivityType` TEXT, `gatewayId` INTEGER, `iotGatewayId` TEXT, `iotGatewayName` TEXT, `iotDeviceToken` TEXT, `iotGroupId` TEXT, `groupId` INTEGER, `snapshot` TEXT, `homeId` INTEGER NOT NULL, `categoryId` INTEGER, `deviceModel` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `wifi_ssid` TEXT NOT NULL, `deviceEui` TEXT NOT NULL, `hecModel` TEXT, `itemIndex` INTEGER, `roomName` TEXT, `active` INTEGER, `activeDate` INTEGER, `code` TEXT, `createdBy` TEXT, `galleryView` INTEGER, `hwVersion` TEXT, `lastUpdated` INTEGER, `ownId` INTEGER, `type` INTEGER, `value` INTEGER, `passwordView` TEXT, `confirmUid` TEXT, `isChangePass` INTEGER, `isChangeSleepMode` INTEGER, `homeIdTuya` INTEGER, `numChild` INTEGER, `serviceActiveStatus` INTEGER, `macAddress` TEXT, `deepLink` TEXT, `modelSdk` TEXT, PRIMARY KEY(`uid`))");
        // A third table with the identical columns and uid key, again with no foreign keys in
        // either direction. A change to the device columns does not reach this table or the
        // gateway table. Each CREATE and its matching Column map below have to be edited on their
        // own.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `iot_ir_table` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `typeCode` TEXT, `created` INTEGER NOT NULL, `updated` INTEGER, `name` TEXT NOT NULL, `roomId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `avatar` TEXT, `password` TEXT, `passwordAccessDevice` TEXT, `firmwareVersion` TEXT, `modelCode` TEXT NOT NULL, `servicePaymentId` INTEGER, `registrationTime` INTEGER, `policyId` INTEGER, `statusUpdateFw` INTEGER, `firmwareVersionUpdate` TEXT, `startTimeUpdateFw` INTEGER, `autoUpdateFw` INTEGER, `iotDeviceName` TEXT, `iotDeviceId` TEXT, `connectivityType` TEXT, `gatewayId` INTEGER, `iotGatewayId` TEXT, `iotGatewayName` TEXT, `iotDeviceToken` TEXT, `iotGroupId` TEXT, `groupId` INTEGER, `snapshot` TEXT, `homeId` INTEGER NOT NULL, `categoryId` INTEGER, `deviceModel` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `wifi_ssid` TEXT NOT NULL, `deviceEui` TEXT NOT NULL, `hecModel` TEXT, `itemIndex` INTEGER, `roomName` TEXT, `active` INTEGER, `activeDate` INTEGER, `code` TEXT, `createdBy` TEXT, `galleryView` INTEGER, `hwVersion` TEXT, `lastUpdated` INTEGER, `ownId` INTEGER, `type` INTEGER, `value` INTEGER, `passwordView` TEXT, `confirmUid` TEXT, `isChangePass` INTEGER, `isChangeSleepMode` INTEGER, `homeIdTuya` INTEGER, `numChild` INTEGER, `serviceActiveStatus` INTEGER, `macAddress` TEXT, `deepLink` TEXT, `modelSdk` TEXT, PRIMARY KEY(`uid`))");
        // Readings are keyed by (timeStamp, value), so a reading is identified by its time and
        // value alone. deviceEUI, child and trait are nullable and not part of the key. child is
        // stored as text here, whereas the device tables store it as an integer.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sensor_state_table` (`deviceEUI` TEXT, `child` TEXT, `trait` TEXT, `value` TEXT NOT NULL, `groupID` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`timeStamp`, `value`))");
        // id is a nullable INTEGER primary key, so it stands for the rowid and a null id receives
        // a fresh value on insert. isSelected is the only NOT NULL column. typeIds is held as a
        // single text value, not as a separate table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `type_notification_table` (`active` INTEGER, `created` INTEGER, `createdBy` TEXT, `name` TEXT, `id` INTEGER, `updated` INTEGER, `updatedBy` TEXT, `typeIds` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per tutorialId with a required isShown flag, so marking a tutorial twice meets
        // the existing row instead of adding a second one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tutorials` (`tutorialId` TEXT NOT NULL, `isShown` INTEGER NOT NULL, PRIMARY KEY(`tutorialId`))");
        // Room's bookkeeping table. It is created here but left out of dropAllTables, the
        // invalidation tracker and clearAllTables, so its row survives all three.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one bookkeeping row, overwriting any
        // earlier hash instead of failing on the primary key. The stored hash is the same literal
        // given to the delegate constructor, which is how a file created here is recognised as
        // matching when it is next opened.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '853844d31c68b5c52a421ad0f9886000')");
      }

      // Removes the 25 entity tables by name, in the same order they are created. IF EXISTS skips
      // any table that is absent without raising an error. SQLite drops a table's indexes with it,
      // so index_room_table_id_homeId needs no statement of its own. room_master_table is not
      // dropped here.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sharing_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `rule_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `room_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `iot_device_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device_config_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device_child_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device_child_info_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `avail_lighting_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `order_avail_lighting_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `speed_test_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `igate_token_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `avail_ir_control_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `key_room_ir_control_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `hav_control_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_control_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device_rule_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `out_put_condition_rule_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device_in_put_rule_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `iot_gateway_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `iot_ir_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sensor_state_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `type_notification_table`");
        // Last entry. This list has to name the same tables as createAllTables, or a
        // drop-and-recreate would leave an old table behind or miss one.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tutorials`");
      }

      // Called once a new file's tables exist. Nothing beyond the statements in createAllTables is
      // needed, so the body is empty.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs each time a database is opened, after any creation or migration, on the connection
      // passed in.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(connection);
      }

      // Before migration statements run, any full-text-search sync triggers Room had installed are
      // dropped from the file, so the migration steps do not fire them while they reshape tables.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing has to run after migrations finish. Checking the resulting layout is the job of
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares each of the 25 tables with what the open file actually holds, in creation order,
      // and stops at the first mismatch. It then returns a failed result whose message names the
      // table and its entity class and shows the expected and found TableInfo. Later tables are
      // not inspected once one fails. Only when every table matches does it return a valid result
      // with a null message.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives name, SQL type, not-null flag, primary-key position, default value and
        // origin. Position 0 means the column is not in the key. A key of n columns numbers its
        // members 1 to n in the order of its PRIMARY KEY clause. Here only id has position 1,
        // matching PRIMARY KEY(`id`). The capacity 25 is just a sizing hint equal to the column
        // count.
        final Map<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(25);
        _columnsUserTable.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true marks created as NOT NULL. A file where this column allows nulls fails the
        // comparison even if every name and type matches.
        _columnsUserTable.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("currentHomeId", new TableInfo.Column("currentHomeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("langKey", new TableInfo.Column("langKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userNameTuya", new TableInfo.Column("userNameTuya", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("passwordTuya", new TableInfo.Column("passwordTuya", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("homeIdTuya", new TableInfo.Column("homeIdTuya", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("enableLog", new TableInfo.Column("enableLog", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sendLogFrequency", new TableInfo.Column("sendLogFrequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("lastLogUpload", new TableInfo.Column("lastLogUpload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("acceptTerms", new TableInfo.Column("acceptTerms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("uidTuya", new TableInfo.Column("uidTuya", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("statusPin", new TableInfo.Column("statusPin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("operationTypePin", new TableInfo.Column("operationTypePin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("pinCode", new TableInfo.Column("pinCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key set says user_table declares none. A foreign key present in the
        // file but not listed here makes the two TableInfo values unequal.
        final Set<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(connection, "user_table");
        // equals compares the two descriptions. Columns are held in maps keyed by name, so the
        // order in which columns were created does not matter. Any difference in type,
        // nullability, key position or foreign keys returns a failed result straight away.
        if (!_infoUserTable.equals(_existingUserTable)) {
          // The message puts the table name and entity class first, then "Expected:" and "Found:"
          // each followed by a TableInfo dump on its own lines. Comparing the two dumps shows
          // which column or key differs.
          return new RoomOpenDelegate.ValidationResult(false, "user_table(vn.briveren.ONEHome.data.local.model.UserLocal).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // home_table check: id at key position 1, name and created required, no foreign keys or
        // indexes expected.
        final Map<String, TableInfo.Column> _columnsHomeTable = new HashMap<String, TableInfo.Column>(5);
        _columnsHomeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHomeTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHomeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeTable = new TableInfo("home_table", _columnsHomeTable, _foreignKeysHomeTable, _indicesHomeTable);
        final TableInfo _existingHomeTable = TableInfo.read(connection, "home_table");
        if (!_infoHomeTable.equals(_existingHomeTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "home_table(vn.briveren.ONEHome.data.local.model.HomeLocal).\n"
                  + " Expected:\n" + _infoHomeTable + "\n"
                  + " Found:\n" + _existingHomeTable);
        }
        final Map<String, TableInfo.Column> _columnsSharingTable = new HashMap<String, TableInfo.Column>(3);
        // homeId has position 2 and userId position 1 because the clause reads PRIMARY
        // KEY(`userId`, `homeId`). The order of put calls does not matter, but swapping the
        // positions breaks the match.
        _columnsSharingTable.put("homeId", new TableInfo.Column("homeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharingTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharingTable.put("shareType", new TableInfo.Column("shareType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSharingTable = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns. Both keys here expect CASCADE for delete and update,
        // matching the two REFERENCES clauses.
        _foreignKeysSharingTable.add(new TableInfo.ForeignKey("user_table", "CASCADE", "CASCADE", Arrays.asList("userId"), Arrays.asList("id")));
        _foreignKeysSharingTable.add(new TableInfo.ForeignKey("home_table", "CASCADE", "CASCADE", Arrays.asList("homeId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesSharingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSharingTable = new TableInfo("sharing_table", _columnsSharingTable, _foreignKeysSharingTable, _indicesSharingTable);
        final TableInfo _existingSharingTable = TableInfo.read(connection, "sharing_table");
        if (!_infoSharingTable.equals(_existingSharingTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "sharing_table(vn.briveren.ONEHome.data.local.model.SharingLocal).\n"
                  + " Expected:\n" + _infoSharingTable + "\n"
                  + " Found:\n" + _existingSharingTable);
        }
        // rule_table check: id alone is the key at position 1. Seven other columns are required:
        // name, type, state, homeId, created, deviceInputSize and deviceOutputSize.
        final Map<String, TableInfo.Column> _columnsRuleTable = new HashMap<String, TableInfo.Column>(13);
        _columnsRuleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("homeId", new TableInfo.Column("homeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("activeTime", new TableInfo.Column("activeTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("deviceInputSize", new TableInfo.Column("deviceInputSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("deviceOutputSize", new TableInfo.Column("deviceOutputSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("iotGatewayEui", new TableInfo.Column("iotGatewayEui", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("gatewayId", new TableInfo.Column("gatewayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRuleTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRuleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleTable = new TableInfo("rule_table", _columnsRuleTable, _foreignKeysRuleTable, _indicesRuleTable);
        final TableInfo _existingRuleTable = TableInfo.read(connection, "rule_table");
        if (!_infoRuleTable.equals(_existingRuleTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "rule_table(vn.briveren.ONEHome.data.local.model.RuleLocal).\n"
                  + " Expected:\n" + _infoRuleTable + "\n"
                  + " Found:\n" + _existingRuleTable);
        }
        // room_table check: 13 columns. id is position 1 and homeId position 2 of the composite
        // key, both required. The other eleven may be null.
        final Map<String, TableInfo.Column> _columnsRoomTable = new HashMap<String, TableInfo.Column>(13);
        _columnsRoomTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTable.put("homeId", new TableInfo.Column("homeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTable.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTable.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTable.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTable.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTable.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTable.put("numberOfCamera", new TableInfo.Column("numberOfCamera", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTable.put("numberOfDevice", new TableInfo.Column("numberOfDevice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTable.put("ownId", new TableInfo.Column("ownId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTable.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTable.put("itemIndex", new TableInfo.Column("itemIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A single foreign key, homeId to home_table.id, with CASCADE for both actions.
        final Set<TableInfo.ForeignKey> _foreignKeysRoomTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRoomTable.add(new TableInfo.ForeignKey("home_table", "CASCADE", "CASCADE", Arrays.asList("homeId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesRoomTable = new HashSet<TableInfo.Index>(1);
        // The Index is described by name, unique flag, columns and per-column order. Here that is
        // index_room_table_id_homeId, true, id then homeId, and ASC for both. A change to any of
        // these must be mirrored in the CREATE INDEX statement, or validation fails.
        _indicesRoomTable.add(new TableInfo.Index("index_room_table_id_homeId", true, Arrays.asList("id", "homeId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoRoomTable = new TableInfo("room_table", _columnsRoomTable, _foreignKeysRoomTable, _indicesRoomTable);
        final TableInfo _existingRoomTable = TableInfo.read(connection, "room_table");
        if (!_infoRoomTable.equals(_existingRoomTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "room_table(vn.briveren.ONEHome.data.local.model.RoomLocal).\n"
                  + " Expected:\n" + _infoRoomTable + "\n"
                  + " Found:\n" + _existingRoomTable);
        }
        // iot_device_table check: 59 columns, with the map sized to match. No foreign keys or
        // indexes are expected.
        final Map<String, TableInfo.Column> _columnsIotDeviceTable = new HashMap<String, TableInfo.Column>(59);
        // id is required but has key position 0, so it is not part of the key.
        _columnsIotDeviceTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uid is position 1 and the whole key, so the text uid alone identifies a device.
        _columnsIotDeviceTable.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("typeCode", new TableInfo.Column("typeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("passwordAccessDevice", new TableInfo.Column("passwordAccessDevice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("modelCode", new TableInfo.Column("modelCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("servicePaymentId", new TableInfo.Column("servicePaymentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("registrationTime", new TableInfo.Column("registrationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("policyId", new TableInfo.Column("policyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("statusUpdateFw", new TableInfo.Column("statusUpdateFw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("firmwareVersionUpdate", new TableInfo.Column("firmwareVersionUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("startTimeUpdateFw", new TableInfo.Column("startTimeUpdateFw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("autoUpdateFw", new TableInfo.Column("autoUpdateFw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("iotDeviceName", new TableInfo.Column("iotDeviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("iotDeviceId", new TableInfo.Column("iotDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("connectivityType", new TableInfo.Column("connectivityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("gatewayId", new TableInfo.Column("gatewayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("iotGatewayId", new TableInfo.Column("iotGatewayId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("iotGatewayName", new TableInfo.Column("iotGatewayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("iotDeviceToken", new TableInfo.Column("iotDeviceToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("iotGroupId", new TableInfo.Column("iotGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("snapshot", new TableInfo.Column("snapshot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("homeId", new TableInfo.Column("homeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("wifi_ssid", new TableInfo.Column("wifi_ssid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("deviceEui", new TableInfo.Column("deviceEui", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("hecModel", new TableInfo.Column("hecModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("itemIndex", new TableInfo.Column("itemIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("activeDate", new TableInfo.Column("activeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("galleryView", new TableInfo.Column("galleryView", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("hwVersion", new TableInfo.Column("hwVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("ownId", new TableInfo.Column("ownId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("passwordView", new TableInfo.Column("passwordView", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("confirmUid", new TableInfo.Column("confirmUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("isChangePass", new TableInfo.Column("isChangePass", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("isChangeSleepMode", new TableInfo.Column("isChangeSleepMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("homeIdTuya", new TableInfo.Column("homeIdTuya", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("numChild", new TableInfo.Column("numChild", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("modelSdk", new TableInfo.Column("modelSdk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("serviceActiveStatus", new TableInfo.Column("serviceActiveStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotDeviceTable.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysIotDeviceTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesIotDeviceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIotDeviceTable = new TableInfo("iot_device_table", _columnsIotDeviceTable, _foreignKeysIotDeviceTable, _indicesIotDeviceTable);
        final TableInfo _existingIotDeviceTable = TableInfo.read(connection, "iot_device_table");
        if (!_infoIotDeviceTable.equals(_existingIotDeviceTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "iot_device_table(vn.briveren.ONEHome.data.local.model.IotDeviceLocal).\n"
                  + " Expected:\n" + _infoIotDeviceTable + "\n"
                  + " Found:\n" + _existingIotDeviceTable);
        }
        final Map<String, TableInfo.Column> _columnsDeviceConfigTable = new HashMap<String, TableInfo.Column>(4);
        // key is position 1 and deviceUid position 2, matching PRIMARY KEY(`key`, `deviceUid`).
        // Both are required text.
        _columnsDeviceConfigTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceConfigTable.put("deviceUid", new TableInfo.Column("deviceUid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceConfigTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // deviceEui is required but not keyed. No foreign key is expected for this table.
        _columnsDeviceConfigTable.put("deviceEui", new TableInfo.Column("deviceEui", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDeviceConfigTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDeviceConfigTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceConfigTable = new TableInfo("device_config_table", _columnsDeviceConfigTable, _foreignKeysDeviceConfigTable, _indicesDeviceConfigTable);
        final TableInfo _existingDeviceConfigTable = TableInfo.read(connection, "device_config_table");
        if (!_infoDeviceConfigTable.equals(_existingDeviceConfigTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "device_config_table(vn.briveren.ONEHome.data.local.model.DeviceConfigLocal).\n"
                  + " Expected:\n" + _infoDeviceConfigTable + "\n"
                  + " Found:\n" + _existingDeviceConfigTable);
        }
        final Map<String, TableInfo.Column> _columnsDeviceChildTable = new HashMap<String, TableInfo.Column>(4);
        _columnsDeviceChildTable.put("deviceUid", new TableInfo.Column("deviceUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceChildTable.put("child", new TableInfo.Column("child", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceChildTable.put("childName", new TableInfo.Column("childName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceChildTable.put("unicast", new TableInfo.Column("unicast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDeviceChildTable = new HashSet<TableInfo.ForeignKey>(1);
        // The cascade to iot_device_table matches deviceUid to uid, with CASCADE for both delete
        // and update.
        _foreignKeysDeviceChildTable.add(new TableInfo.ForeignKey("iot_device_table", "CASCADE", "CASCADE", Arrays.asList("deviceUid"), Arrays.asList("uid")));
        final Set<TableInfo.Index> _indicesDeviceChildTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceChildTable = new TableInfo("device_child_table", _columnsDeviceChildTable, _foreignKeysDeviceChildTable, _indicesDeviceChildTable);
        final TableInfo _existingDeviceChildTable = TableInfo.read(connection, "device_child_table");
        if (!_infoDeviceChildTable.equals(_existingDeviceChildTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "device_child_table(vn.briveren.ONEHome.data.local.model.DeviceChildLocal).\n"
                  + " Expected:\n" + _infoDeviceChildTable + "\n"
                  + " Found:\n" + _existingDeviceChildTable);
        }
        final Map<String, TableInfo.Column> _columnsDeviceChildInfoTable = new HashMap<String, TableInfo.Column>(4);
        _columnsDeviceChildInfoTable.put("deviceUid", new TableInfo.Column("deviceUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceChildInfoTable.put("child", new TableInfo.Column("child", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // traitName is position 3 of the key, after deviceUid at 1 and child at 2. traitValue
        // below is required but not keyed.
        _columnsDeviceChildInfoTable.put("traitName", new TableInfo.Column("traitName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceChildInfoTable.put("traitValue", new TableInfo.Column("traitValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDeviceChildInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDeviceChildInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceChildInfoTable = new TableInfo("device_child_info_table", _columnsDeviceChildInfoTable, _foreignKeysDeviceChildInfoTable, _indicesDeviceChildInfoTable);
        final TableInfo _existingDeviceChildInfoTable = TableInfo.read(connection, "device_child_info_table");
        if (!_infoDeviceChildInfoTable.equals(_existingDeviceChildInfoTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "device_child_info_table(vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal).\n"
                  + " Expected:\n" + _infoDeviceChildInfoTable + "\n"
                  + " Found:\n" + _existingDeviceChildInfoTable);
        }
        // avail_lighting_table check: six columns. id is the key and name is required. No foreign
        // keys are expected from this side, even though another table references it.
        final Map<String, TableInfo.Column> _columnsAvailLightingTable = new HashMap<String, TableInfo.Column>(6);
        _columnsAvailLightingTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailLightingTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailLightingTable.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailLightingTable.put("brightness", new TableInfo.Column("brightness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailLightingTable.put("tempColor", new TableInfo.Column("tempColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailLightingTable.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAvailLightingTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAvailLightingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailLightingTable = new TableInfo("avail_lighting_table", _columnsAvailLightingTable, _foreignKeysAvailLightingTable, _indicesAvailLightingTable);
        final TableInfo _existingAvailLightingTable = TableInfo.read(connection, "avail_lighting_table");
        if (!_infoAvailLightingTable.equals(_existingAvailLightingTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "avail_lighting_table(vn.briveren.ONEHome.data.local.model.AvailLightingLocal).\n"
                  + " Expected:\n" + _infoAvailLightingTable + "\n"
                  + " Found:\n" + _existingAvailLightingTable);
        }
        final Map<String, TableInfo.Column> _columnsOrderAvailLightingTable = new HashMap<String, TableInfo.Column>(3);
        _columnsOrderAvailLightingTable.put("deviceUid", new TableInfo.Column("deviceUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderAvailLightingTable.put("availLightingId", new TableInfo.Column("availLightingId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // `order` is required. Names come from the file without the back quotes used in SQL, so
        // the plain name order is what is compared.
        _columnsOrderAvailLightingTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOrderAvailLightingTable = new HashSet<TableInfo.ForeignKey>(2);
        // Arguments run on-delete then on-update. "NO ACTION", "CASCADE" therefore means ON DELETE
        // NO ACTION ON UPDATE CASCADE, matching the CREATE statement. Swapping them would describe
        // a different key and fail.
        _foreignKeysOrderAvailLightingTable.add(new TableInfo.ForeignKey("iot_device_table", "NO ACTION", "CASCADE", Arrays.asList("deviceUid"), Arrays.asList("uid")));
        // The second key expects CASCADE both ways to avail_lighting_table.id.
        _foreignKeysOrderAvailLightingTable.add(new TableInfo.ForeignKey("avail_lighting_table", "CASCADE", "CASCADE", Arrays.asList("availLightingId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesOrderAvailLightingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderAvailLightingTable = new TableInfo("order_avail_lighting_table", _columnsOrderAvailLightingTable, _foreignKeysOrderAvailLightingTable, _indicesOrderAvailLightingTable);
        final TableInfo _existingOrderAvailLightingTable = TableInfo.read(connection, "order_avail_lighting_table");
        if (!_infoOrderAvailLightingTable.equals(_existingOrderAvailLightingTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "order_avail_lighting_table(vn.briveren.ONEHome.data.local.model.OrderAvailLightingLocal).\n"
                  + " Expected:\n" + _infoOrderAvailLightingTable + "\n"
                  + " Found:\n" + _existingOrderAvailLightingTable);
        }
        final Map<String, TableInfo.Column> _columnsSpeedTestTable = new HashMap<String, TableInfo.Column>(7);
        // id is expected nullable at key position 1, matching the AUTOINCREMENT column that has no
        // NOT NULL. Setting it to required here would no longer match a file built by
        // createAllTables.
        _columnsSpeedTestTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeedTestTable.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeedTestTable.put("upload", new TableInfo.Column("upload", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeedTestTable.put("download", new TableInfo.Column("download", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeedTestTable.put("lastTimeTest", new TableInfo.Column("lastTimeTest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeedTestTable.put("latency", new TableInfo.Column("latency", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeedTestTable.put("sponsor", new TableInfo.Column("sponsor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSpeedTestTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSpeedTestTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpeedTestTable = new TableInfo("speed_test_table", _columnsSpeedTestTable, _foreignKeysSpeedTestTable, _indicesSpeedTestTable);
        final TableInfo _existingSpeedTestTable = TableInfo.read(connection, "speed_test_table");
        if (!_infoSpeedTestTable.equals(_existingSpeedTestTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "speed_test_table(vn.briveren.ONEHome.data.local.model.SpeedTestLocal).\n"
                  + " Expected:\n" + _infoSpeedTestTable + "\n"
                  + " Found:\n" + _existingSpeedTestTable);
        }
        // Three columns with serialNumber as the only key and only required column.
        final Map<String, TableInfo.Column> _columnsIgateTokenTable = new HashMap<String, TableInfo.Column>(3);
        _columnsIgateTokenTable.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgateTokenTable.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgateTokenTable.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysIgateTokenTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesIgateTokenTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIgateTokenTable = new TableInfo("igate_token_table", _columnsIgateTokenTable, _foreignKeysIgateTokenTable, _indicesIgateTokenTable);
        final TableInfo _existingIgateTokenTable = TableInfo.read(connection, "igate_token_table");
        if (!_infoIgateTokenTable.equals(_existingIgateTokenTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "igate_token_table(vn.briveren.ONEHome.data.local.model.IGateTokenLocal).\n"
                  + " Expected:\n" + _infoIgateTokenTable + "\n"
                  + " Found:\n" + _existingIgateTokenTable);
        }
        final Map<String, TableInfo.Column> _columnsAvailIrControlTable = new HashMap<String, TableInfo.Column>(13);
        // In avail_ir_control_table, id is required but at position 0.
        _columnsAvailIrControlTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailIrControlTable.put("remoteName", new TableInfo.Column("remoteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // deviceId is position 1 and the whole key, as declared by PRIMARY KEY(`deviceId`).
        _columnsAvailIrControlTable.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailIrControlTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailIrControlTable.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailIrControlTable.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailIrControlTable.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailIrControlTable.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailIrControlTable.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailIrControlTable.put("protocol", new TableInfo.Column("protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailIrControlTable.put("parentUid", new TableInfo.Column("parentUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailIrControlTable.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailIrControlTable.put("privateLibId", new TableInfo.Column("privateLibId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAvailIrControlTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAvailIrControlTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailIrControlTable = new TableInfo("avail_ir_control_table", _columnsAvailIrControlTable, _foreignKeysAvailIrControlTable, _indicesAvailIrControlTable);
        final TableInfo _existingAvailIrControlTable = TableInfo.read(connection, "avail_ir_control_table");
        if (!_infoAvailIrControlTable.equals(_existingAvailIrControlTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "avail_ir_control_table(vn.briveren.ONEHome.data.local.model.ir.AvailableIRControlLocal).\n"
                  + " Expected:\n" + _infoAvailIrControlTable + "\n"
                  + " Found:\n" + _existingAvailIrControlTable);
        }
        final Map<String, TableInfo.Column> _columnsKeyRoomIrControlTable = new HashMap<String, TableInfo.Column>(5);
        // deviceId is position 2 although it is declared first, because the key clause lists key
        // before deviceId.
        _columnsKeyRoomIrControlTable.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // key is position 1 of the composite key and is required text.
        _columnsKeyRoomIrControlTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyRoomIrControlTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyRoomIrControlTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyRoomIrControlTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysKeyRoomIrControlTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesKeyRoomIrControlTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyRoomIrControlTable = new TableInfo("key_room_ir_control_table", _columnsKeyRoomIrControlTable, _foreignKeysKeyRoomIrControlTable, _indicesKeyRoomIrControlTable);
        final TableInfo _existingKeyRoomIrControlTable = TableInfo.read(connection, "key_room_ir_control_table");
        if (!_infoKeyRoomIrControlTable.equals(_existingKeyRoomIrControlTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "key_room_ir_control_table(vn.briveren.ONEHome.data.local.model.ir.KeyRoomIrControlLocal).\n"
                  + " Expected:\n" + _infoKeyRoomIrControlTable + "\n"
                  + " Found:\n" + _existingKeyRoomIrControlTable);
        }
        // hav_control_table check: 20 columns. deviceId is the key and the only required column.
        // temp is expected as REAL and the rest as INTEGER or TEXT.
        final Map<String, TableInfo.Column> _columnsHavControlTable = new HashMap<String, TableInfo.Column>(20);
        _columnsHavControlTable.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("vendor", new TableInfo.Column("vendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("model", new TableInfo.Column("model", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("power", new TableInfo.Column("power", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("celsius", new TableInfo.Column("celsius", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("temp", new TableInfo.Column("temp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("fanSpeed", new TableInfo.Column("fanSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("swingV", new TableInfo.Column("swingV", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("swingH", new TableInfo.Column("swingH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("quiet", new TableInfo.Column("quiet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("turbo", new TableInfo.Column("turbo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("econo", new TableInfo.Column("econo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("light", new TableInfo.Column("light", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("filter", new TableInfo.Column("filter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("clean", new TableInfo.Column("clean", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("beep", new TableInfo.Column("beep", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("sleep", new TableInfo.Column("sleep", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("clock", new TableInfo.Column("clock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHavControlTable.put("iFeel", new TableInfo.Column("iFeel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHavControlTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHavControlTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHavControlTable = new TableInfo("hav_control_table", _columnsHavControlTable, _foreignKeysHavControlTable, _indicesHavControlTable);
        final TableInfo _existingHavControlTable = TableInfo.read(connection, "hav_control_table");
        if (!_infoHavControlTable.equals(_existingHavControlTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "hav_control_table(vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal).\n"
                  + " Expected:\n" + _infoHavControlTable + "\n"
                  + " Found:\n" + _existingHavControlTable);
        }
        final Map<String, TableInfo.Column> _columnsCategoryControlTable = new HashMap<String, TableInfo.Column>(3);
        // id is nullable at key position 1, matching `id` INTEGER with no NOT NULL in the CREATE
        // statement.
        _columnsCategoryControlTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryControlTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // imageUrl is the only required column in this table.
        _columnsCategoryControlTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCategoryControlTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCategoryControlTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryControlTable = new TableInfo("category_control_table", _columnsCategoryControlTable, _foreignKeysCategoryControlTable, _indicesCategoryControlTable);
        final TableInfo _existingCategoryControlTable = TableInfo.read(connection, "category_control_table");
        if (!_infoCategoryControlTable.equals(_existingCategoryControlTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "category_control_table(vn.briveren.ONEHome.data.local.model.ir.CategoryIrControlLocal).\n"
                  + " Expected:\n" + _infoCategoryControlTable + "\n"
                  + " Found:\n" + _existingCategoryControlTable);
        }
        // device_rule_table check: 24 columns with a four-part key whose positions follow the key
        // clause, not the column order.
        final Map<String, TableInfo.Column> _columnsDeviceRuleTable = new HashMap<String, TableInfo.Column>(24);
        _columnsDeviceRuleTable.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // roomId is required even though it sits outside the key.
        _columnsDeviceRuleTable.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // deviceEUI is position 2, because trait comes first in PRIMARY KEY(`trait`, `deviceEUI`,
        // `child`, `sceneId`).
        _columnsDeviceRuleTable.put("deviceEUI", new TableInfo.Column("deviceEUI", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("delay", new TableInfo.Column("delay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("delayType", new TableInfo.Column("delayType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("timeOn", new TableInfo.Column("timeOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("timeOnType", new TableInfo.Column("timeOnType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("connectivityType", new TableInfo.Column("connectivityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("deviceID", new TableInfo.Column("deviceID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("child", new TableInfo.Column("child", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // trait is position 1. child above is 3 and sceneId below is 4.
        _columnsDeviceRuleTable.put("trait", new TableInfo.Column("trait", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("groupID", new TableInfo.Column("groupID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("modelCode", new TableInfo.Column("modelCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("unicast", new TableInfo.Column("unicast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("sceneId", new TableInfo.Column("sceneId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("irIotDeviceName", new TableInfo.Column("irIotDeviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("protocol", new TableInfo.Column("protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceRuleTable.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDeviceRuleTable = new HashSet<TableInfo.ForeignKey>(1);
        // sceneId to rule_table.id, CASCADE for both actions.
        _foreignKeysDeviceRuleTable.add(new TableInfo.ForeignKey("rule_table", "CASCADE", "CASCADE", Arrays.asList("sceneId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesDeviceRuleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceRuleTable = new TableInfo("device_rule_table", _columnsDeviceRuleTable, _foreignKeysDeviceRuleTable, _indicesDeviceRuleTable);
        final TableInfo _existingDeviceRuleTable = TableInfo.read(connection, "device_rule_table");
        if (!_infoDeviceRuleTable.equals(_existingDeviceRuleTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "device_rule_table(vn.briveren.ONEHome.data.local.model.DeviceRuleLocal).\n"
                  + " Expected:\n" + _infoDeviceRuleTable + "\n"
                  + " Found:\n" + _existingDeviceRuleTable);
        }
        final Map<String, TableInfo.Column> _columnsOutPutConditionRuleTable = new HashMap<String, TableInfo.Column>(7);
        _columnsOutPutConditionRuleTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutPutConditionRuleTable.put("ruleName", new TableInfo.Column("ruleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutPutConditionRuleTable.put("ruleID", new TableInfo.Column("ruleID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutPutConditionRuleTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutPutConditionRuleTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutPutConditionRuleTable.put("deviceEuis", new TableInfo.Column("deviceEuis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sceneId is position 2 after ruleID at 1. Both are required text, and ruleName is the one
        // other required column.
        _columnsOutPutConditionRuleTable.put("sceneId", new TableInfo.Column("sceneId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOutPutConditionRuleTable = new HashSet<TableInfo.ForeignKey>(1);
        // ruleID to rule_table.id, CASCADE for both delete and update.
        _foreignKeysOutPutConditionRuleTable.add(new TableInfo.ForeignKey("rule_table", "CASCADE", "CASCADE", Arrays.asList("ruleID"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesOutPutConditionRuleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutPutConditionRuleTable = new TableInfo("out_put_condition_rule_table", _columnsOutPutConditionRuleTable, _foreignKeysOutPutConditionRuleTable, _indicesOutPutConditionRuleTable);
        final TableInfo _existingOutPutConditionRuleTable = TableInfo.read(connection, "out_put_condition_rule_table");
        if (!_infoOutPutConditionRuleTable.equals(_existingOutPutConditionRuleTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "out_put_condition_rule_table(vn.briveren.ONEHome.data.local.model.OutPutConditionRuleLocal).\n"
                  + " Expected:\n" + _infoOutPutConditionRuleTable + "\n"
                  + " Found:\n" + _existingOutPutConditionRuleTable);
        }
        // device_in_put_rule_table check: 22 columns. The key runs ruleID (1), name (2), modelCode
        // (3).
        final Map<String, TableInfo.Column> _columnsDeviceInPutRuleTable = new HashMap<String, TableInfo.Column>(22);
        _columnsDeviceInPutRuleTable.put("condition", new TableInfo.Column("condition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("startHour", new TableInfo.Column("startHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("startMinute", new TableInfo.Column("startMinute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("endHour", new TableInfo.Column("endHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("endMinute", new TableInfo.Column("endMinute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("flagIndex", new TableInfo.Column("flagIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("sunTime", new TableInfo.Column("sunTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("dayOfWeek", new TableInfo.Column("dayOfWeek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isFullDay is the only required column outside the key.
        _columnsDeviceInPutRuleTable.put("isFullDay", new TableInfo.Column("isFullDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("sensorType", new TableInfo.Column("sensorType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("operator", new TableInfo.Column("operator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // modelCode is position 3 and required.
        _columnsDeviceInPutRuleTable.put("modelCode", new TableInfo.Column("modelCode", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // name is position 2 and required.
        _columnsDeviceInPutRuleTable.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInPutRuleTable.put("deviceEui", new TableInfo.Column("deviceEui", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ruleID is position 1 and required, and it also carries the foreign key below.
        _columnsDeviceInPutRuleTable.put("ruleID", new TableInfo.Column("ruleID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDeviceInPutRuleTable = new HashSet<TableInfo.ForeignKey>(1);
        // ruleID to rule_table.id with CASCADE both ways, like the other rule child tables.
        _foreignKeysDeviceInPutRuleTable.add(new TableInfo.ForeignKey("rule_table", "CASCADE", "CASCADE", Arrays.asList("ruleID"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesDeviceInPutRuleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceInPutRuleTable = new TableInfo("device_in_put_rule_table", _columnsDeviceInPutRuleTable, _foreignKeysDeviceInPutRuleTable, _indicesDeviceInPutRuleTable);
        final TableInfo _existingDeviceInPutRuleTable = TableInfo.read(connection, "device_in_put_rule_table");
        if (!_infoDeviceInPutRuleTable.equals(_existingDeviceInPutRuleTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "device_in_put_rule_table(vn.briveren.ONEHome.data.local.model.DeviceInputRuleLocal).\n"
                  + " Expected:\n" + _infoDeviceInPutRuleTable + "\n"
                  + " Found:\n" + _existingDeviceInPutRuleTable);
        }
        // iot_gateway_table check: the same 59 names, types and flags as for devices, expecting no
        // foreign keys or indexes. It is a separate TableInfo, so a change to the device columns
        // does not carry over here automatically.
        final Map<String, TableInfo.Column> _columnsIotGatewayTable = new HashMap<String, TableInfo.Column>(59);
        _columnsIotGatewayTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("typeCode", new TableInfo.Column("typeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("passwordAccessDevice", new TableInfo.Column("passwordAccessDevice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("modelCode", new TableInfo.Column("modelCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("servicePaymentId", new TableInfo.Column("servicePaymentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("registrationTime", new TableInfo.Column("registrationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("policyId", new TableInfo.Column("policyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("statusUpdateFw", new TableInfo.Column("statusUpdateFw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("firmwareVersionUpdate", new TableInfo.Column("firmwareVersionUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("startTimeUpdateFw", new TableInfo.Column("startTimeUpdateFw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("autoUpdateFw", new TableInfo.Column("autoUpdateFw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("iotDeviceName", new TableInfo.Column("iotDeviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("iotDeviceId", new TableInfo.Column("iotDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("connectivityType", new TableInfo.Column("connectivityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("gatewayId", new TableInfo.Column("gatewayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("iotGatewayId", new TableInfo.Column("iotGatewayId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("iotGatewayName", new TableInfo.Column("iotGatewayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("iotDeviceToken", new TableInfo.Column("iotDeviceToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("iotGroupId", new TableInfo.Column("iotGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("snapshot", new TableInfo.Column("snapshot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("homeId", new TableInfo.Column("homeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("wifi_ssid", new TableInfo.Column("wifi_ssid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("deviceEui", new TableInfo.Column("deviceEui", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("hecModel", new TableInfo.Column("hecModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("itemIndex", new TableInfo.Column("itemIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("activeDate", new TableInfo.Column("activeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("galleryView", new TableInfo.Column("galleryView", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("hwVersion", new TableInfo.Column("hwVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("ownId", new TableInfo.Column("ownId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("passwordView", new TableInfo.Column("passwordView", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("confirmUid", new TableInfo.Column("confirmUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("isChangePass", new TableInfo.Column("isChangePass", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("isChangeSleepMode", new TableInfo.Column("isChangeSleepMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("homeIdTuya", new TableInfo.Column("homeIdTuya", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("numChild", new TableInfo.Column("numChild", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("serviceActiveStatus", new TableInfo.Column("serviceActiveStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotGatewayTable.put("modelSdk", new TableInfo.Column("modelSdk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysIotGatewayTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesIotGatewayTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIotGatewayTable = new TableInfo("iot_gateway_table", _columnsIotGatewayTable, _foreignKeysIotGatewayTable, _indicesIotGatewayTable);
        final TableInfo _existingIotGatewayTable = TableInfo.read(connection, "iot_gateway_table");
        if (!_infoIotGatewayTable.equals(_existingIotGatewayTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "iot_gateway_table(vn.briveren.ONEHome.data.local.model.IotGatewayLocal).\n"
                  + " Expected:\n" + _infoIotGatewayTable + "\n"
                  + " Found:\n" + _existingIotGatewayTable);
        }
        // iot_ir_table check: the same 59 columns again, with uid as the only key column. Each of
        // the three device-shaped tables must be kept in step with its own CREATE statement.
        final Map<String, TableInfo.Column> _columnsIotIrTable = new HashMap<String, TableInfo.Column>(59);
        _columnsIotIrTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("typeCode", new TableInfo.Column("typeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("passwordAccessDevice", new TableInfo.Column("passwordAccessDevice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("modelCode", new TableInfo.Column("modelCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("servicePaymentId", new TableInfo.Column("servicePaymentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("registrationTime", new TableInfo.Column("registrationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("policyId", new TableInfo.Column("policyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("statusUpdateFw", new TableInfo.Column("statusUpdateFw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("firmwareVersionUpdate", new TableInfo.Column("firmwareVersionUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("startTimeUpdateFw", new TableInfo.Column("startTimeUpdateFw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("autoUpdateFw", new TableInfo.Column("autoUpdateFw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("iotDeviceName", new TableInfo.Column("iotDeviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("iotDeviceId", new TableInfo.Column("iotDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("connectivityType", new TableInfo.Column("connectivityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("gatewayId", new TableInfo.Column("gatewayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("iotGatewayId", new TableInfo.Column("iotGatewayId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("iotGatewayName", new TableInfo.Column("iotGatewayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("iotDeviceToken", new TableInfo.Column("iotDeviceToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("iotGroupId", new TableInfo.Column("iotGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("snapshot", new TableInfo.Column("snapshot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("homeId", new TableInfo.Column("homeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("wifi_ssid", new TableInfo.Column("wifi_ssid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("deviceEui", new TableInfo.Column("deviceEui", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("hecModel", new TableInfo.Column("hecModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("itemIndex", new TableInfo.Column("itemIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("activeDate", new TableInfo.Column("activeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("galleryView", new TableInfo.Column("galleryView", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("hwVersion", new TableInfo.Column("hwVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("ownId", new TableInfo.Column("ownId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("passwordView", new TableInfo.Column("passwordView", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("confirmUid", new TableInfo.Column("confirmUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("isChangePass", new TableInfo.Column("isChangePass", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("isChangeSleepMode", new TableInfo.Column("isChangeSleepMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("homeIdTuya", new TableInfo.Column("homeIdTuya", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("numChild", new TableInfo.Column("numChild", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("serviceActiveStatus", new TableInfo.Column("serviceActiveStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIotIrTable.put("modelSdk", new TableInfo.Column("modelSdk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysIotIrTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesIotIrTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIotIrTable = new TableInfo("iot_ir_table", _columnsIotIrTable, _foreignKeysIotIrTable, _indicesIotIrTable);
        final TableInfo _existingIotIrTable = TableInfo.read(connection, "iot_ir_table");
        if (!_infoIotIrTable.equals(_existingIotIrTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "iot_ir_table(vn.briveren.ONEHome.data.local.model.IotIRLocal).\n"
                  + " Expected:\n" + _infoIotIrTable + "\n"
                  + " Found:\n" + _existingIotIrTable);
        }
        // sensor_state_table check: six columns.
        final Map<String, TableInfo.Column> _columnsSensorStateTable = new HashMap<String, TableInfo.Column>(6);
        _columnsSensorStateTable.put("deviceEUI", new TableInfo.Column("deviceEUI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorStateTable.put("child", new TableInfo.Column("child", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorStateTable.put("trait", new TableInfo.Column("trait", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // value is position 2 although it is listed before timeStamp. The key clause reads PRIMARY
        // KEY(`timeStamp`, `value`).
        _columnsSensorStateTable.put("value", new TableInfo.Column("value", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorStateTable.put("groupID", new TableInfo.Column("groupID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timeStamp is position 1 and required. The other four columns, apart from value, are
        // nullable.
        _columnsSensorStateTable.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSensorStateTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSensorStateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSensorStateTable = new TableInfo("sensor_state_table", _columnsSensorStateTable, _foreignKeysSensorStateTable, _indicesSensorStateTable);
        final TableInfo _existingSensorStateTable = TableInfo.read(connection, "sensor_state_table");
        if (!_infoSensorStateTable.equals(_existingSensorStateTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "sensor_state_table(vn.briveren.ONEHome.data.local.model.SensorStateLocal).\n"
                  + " Expected:\n" + _infoSensorStateTable + "\n"
                  + " Found:\n" + _existingSensorStateTable);
        }
        final Map<String, TableInfo.Column> _columnsTypeNotificationTable = new HashMap<String, TableInfo.Column>(9);
        _columnsTypeNotificationTable.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeNotificationTable.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeNotificationTable.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeNotificationTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is nullable at key position 1, so a null id on insert gets a fresh rowid value.
        _columnsTypeNotificationTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeNotificationTable.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeNotificationTable.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeNotificationTable.put("typeIds", new TableInfo.Column("typeIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isSelected is the only required column in this table.
        _columnsTypeNotificationTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTypeNotificationTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTypeNotificationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTypeNotificationTable = new TableInfo("type_notification_table", _columnsTypeNotificationTable, _foreignKeysTypeNotificationTable, _indicesTypeNotificationTable);
        final TableInfo _existingTypeNotificationTable = TableInfo.read(connection, "type_notification_table");
        if (!_infoTypeNotificationTable.equals(_existingTypeNotificationTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "type_notification_table(vn.briveren.ONEHome.data.local.model.TypeNotificationLocal).\n"
                  + " Expected:\n" + _infoTypeNotificationTable + "\n"
                  + " Found:\n" + _existingTypeNotificationTable);
        }
        final Map<String, TableInfo.Column> _columnsTutorialsTable = new HashMap<String, TableInfo.Column>(2);
        // tutorialId is the whole key. isShown below is also required.
        _columnsTutorialsTable.put("tutorialId", new TableInfo.Column("tutorialId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutorialsTable.put("isShown", new TableInfo.Column("isShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTutorialsTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTutorialsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTutorialsTable = new TableInfo("tutorials", _columnsTutorialsTable, _foreignKeysTutorialsTable, _indicesTutorialsTable);
        final TableInfo _existingTutorialsTable = TableInfo.read(connection, "tutorials");
        if (!_infoTutorialsTable.equals(_existingTutorialsTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "tutorials(vn.briveren.ONEHome.data.local.model.TutorialLocal).\n"
                  + " Expected:\n" + _infoTutorialsTable + "\n"
                  + " Found:\n" + _existingTutorialsTable);
        }
        // Reached only when all 25 comparisons matched. true with a null message marks the file as
        // valid.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Calls inside the delegate that are not on the connection, such as
    // internalInitInvalidationTracker in onOpen, resolve to this database instance.
    return _openDelegate;
  }

  // Builds the tracker that tells observers when watched tables change. A table missing from the
  // list below never triggers a refresh of queries that read it. The list has to name the same 25
  // tables as createAllTables.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no full-text-search table needs a shadow-table mapping.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no database view is declared, so no view has to be mapped to its base tables.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","home_table","sharing_table","rule_table","room_table","iot_device_table","device_config_table","device_child_table","device_child_info_table","avail_lighting_table","order_avail_lighting_table","speed_test_table","igate_token_table","avail_ir_control_table","key_room_ir_control_table","hav_control_table","category_control_table","device_rule_table","out_put_condition_rule_table","device_in_put_rule_table","iot_gateway_table","iot_ir_table","sensor_state_table","type_notification_table","tutorials");
  }

  // Deletes every row from the 25 tables but keeps the tables and room_master_table. The true
  // argument tells the base class the schema has foreign keys, so it defers foreign-key checks
  // while deleting. That lets parents such as user_table be emptied before children such as
  // sharing_table without a constraint failure.
  @Override
  public void clearAllTables() {
    super.performClear(true, "user_table","home_table","sharing_table","rule_table","room_table","iot_device_table","device_config_table","device_child_table","device_child_info_table","avail_lighting_table","order_avail_lighting_table","speed_test_table","igate_token_table","avail_ir_control_table","key_room_ir_control_table","hav_control_table","category_control_table","device_rule_table","out_put_condition_rule_table","device_in_put_rule_table","iot_gateway_table","iot_ir_table","sensor_state_table","type_notification_table","tutorials");
  }

  // Maps each DAO interface to the converter classes its implementation reports. Room can then
  // check, when it builds the database, that every converter a DAO needs was supplied. Each DAO is
  // a key exactly once. A second put for the same key would replace the first list without
  // warning.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserProfileDao.class, UserProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeDao.class, HomeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomDao.class, RoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SharingDao.class, SharingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RuleDao.class, RuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IotDeviceDao.class, IotDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceConfigDao.class, DeviceConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceChildDao.class, DeviceChildDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceChildInfoDao.class, DeviceChildInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AvailLightingDao.class, AvailLightingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderAvailLightingDao.class, OrderAvailLightingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpeedTestDao.class, SpeedTestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IGateWifiTokenDao.class, IGateWifiTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AvailableIRControlLocalDao.class, AvailableIRControlLocalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeyRoomIRControlDao.class, KeyRoomIRControlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HavIrControlDao.class, HavIrControlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryIrControlDao.class, CategoryIrControlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceRuleDao.class, DeviceRuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutPutConditionRuleDao.class, OutPutConditionRuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceInputRuleDao.class, DeviceInputRuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SensorStateDao.class, SensorStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    // TutorialDao is the 23rd and last entry, one per DAO accessor below.
    _typeConvertersMap.put(TutorialDao.class, TutorialDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration spec classes are required, so none has to be supplied. A new mutable empty
  // set is returned on each call.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new empty list on every call and ignores the specs passed in. No automatic migration
  // steps come from this class, so any change to version 21 has to be covered by migrations
  // supplied elsewhere.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the one UserProfileDao_Impl for this database, built on first use with double-checked
  // locking. The unlocked read of the volatile field serves later calls without locking. The
  // second null check inside synchronized(this) stops two threads from each building an instance.
  // The method is named userDao while its field and type say UserProfileDao.
  @Override
  public UserProfileDao userDao() {
    // A volatile read. The field is only ever written from null to an instance, so any non-null
    // value seen here is the final one.
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      // All 23 accessors lock this database, so first-time creation of different DAOs is
      // serialized as well, not only repeated creation of the same one.
      synchronized(this) {
        // Checks again under the lock, because another thread may have created the DAO between the
        // unlocked check and taking the monitor.
        if(_userProfileDao == null) {
          // The implementation is handed this database instance, and the volatile write publishes
          // it to other threads.
          _userProfileDao = new UserProfileDao_Impl(this);
        }
        // Returned from inside the lock, so the caller gets the instance that was just stored or
        // the one another thread stored first.
        return _userProfileDao;
      }
    }
  }

  // Same lazy pattern as userDao, for HomeDao. Every call returns the identical HomeDao_Impl, so
  // callers may keep and share the reference.
  @Override
  public HomeDao homeDao() {
    if (_homeDao != null) {
      return _homeDao;
    } else {
      synchronized(this) {
        if(_homeDao == null) {
          _homeDao = new HomeDao_Impl(this);
        }
        return _homeDao;
      }
    }
  }

  // Creates the RoomDao_Impl on the first call from any thread while holding the monitor. Later
  // calls take the unlocked branch and return the published field.
  @Override
  public RoomDao roomDao() {
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        if(_roomDao == null) {
          _roomDao = new RoomDao_Impl(this);
        }
        return _roomDao;
      }
    }
  }

  // One SharingDao_Impl per database, built lazily with the same check, lock and re-check
  // sequence. No other field is touched.
  @Override
  public SharingDao sharingDao() {
    if (_sharingDao != null) {
      return _sharingDao;
    } else {
      synchronized(this) {
        if(_sharingDao == null) {
          _sharingDao = new SharingDao_Impl(this);
        }
        return _sharingDao;
      }
    }
  }

  // Lazily supplies the RuleDao. A racing first call from two threads still yields a single
  // RuleDao_Impl, because of the re-check inside the lock.
  @Override
  public RuleDao ruleDao() {
    if (_ruleDao != null) {
      return _ruleDao;
    } else {
      synchronized(this) {
        if(_ruleDao == null) {
          _ruleDao = new RuleDao_Impl(this);
        }
        return _ruleDao;
      }
    }
  }

  // Returns the cached IotDeviceDao, creating IotDeviceDao_Impl with this database on first use
  // under the shared monitor.
  @Override
  public IotDeviceDao iotDeviceDao() {
    if (_iotDeviceDao != null) {
      return _iotDeviceDao;
    } else {
      synchronized(this) {
        if(_iotDeviceDao == null) {
          _iotDeviceDao = new IotDeviceDao_Impl(this);
        }
        return _iotDeviceDao;
      }
    }
  }

  // Same pattern for DeviceConfigDao. Once the field is set, calls never enter the synchronized
  // block again.
  @Override
  public DeviceConfigDao deviceConfigDao() {
    if (_deviceConfigDao != null) {
      return _deviceConfigDao;
    } else {
      synchronized(this) {
        if(_deviceConfigDao == null) {
          _deviceConfigDao = new DeviceConfigDao_Impl(this);
        }
        return _deviceConfigDao;
      }
    }
  }

  // Lazily creates the DeviceChildDao_Impl. Locking on this database means its creation cannot
  // overlap with the creation of any other DAO.
  @Override
  public DeviceChildDao deviceChildDao() {
    if (_deviceChildDao != null) {
      return _deviceChildDao;
    } else {
      synchronized(this) {
        if(_deviceChildDao == null) {
          _deviceChildDao = new DeviceChildDao_Impl(this);
        }
        return _deviceChildDao;
      }
    }
  }

  // Returns the single DeviceChildInfoDao, built under the lock on first call and read without
  // locking afterwards.
  @Override
  public DeviceChildInfoDao deviceChildInfoDao() {
    if (_deviceChildInfoDao != null) {
      return _deviceChildInfoDao;
    } else {
      synchronized(this) {
        if(_deviceChildInfoDao == null) {
          _deviceChildInfoDao = new DeviceChildInfoDao_Impl(this);
        }
        return _deviceChildInfoDao;
      }
    }
  }

  // One AvailLightingDao_Impl per database, created on demand with the same double-checked steps
  // as the other accessors.
  @Override
  public AvailLightingDao availLightingDao() {
    if (_availLightingDao != null) {
      return _availLightingDao;
    } else {
      synchronized(this) {
        if(_availLightingDao == null) {
          _availLightingDao = new AvailLightingDao_Impl(this);
        }
        return _availLightingDao;
      }
    }
  }

  // Lazily creates OrderAvailLightingDao_Impl. Later calls return the same object through the
  // volatile field.
  @Override
  public OrderAvailLightingDao orderAvailLightingDao() {
    if (_orderAvailLightingDao != null) {
      return _orderAvailLightingDao;
    } else {
      synchronized(this) {
        if(_orderAvailLightingDao == null) {
          _orderAvailLightingDao = new OrderAvailLightingDao_Impl(this);
        }
        return _orderAvailLightingDao;
      }
    }
  }

  // Same lazy pattern for SpeedTestDao. The instance is built with this database and cached in
  // _speedTestDao.
  @Override
  public SpeedTestDao speedTestDao() {
    if (_speedTestDao != null) {
      return _speedTestDao;
    } else {
      synchronized(this) {
        if(_speedTestDao == null) {
          _speedTestDao = new SpeedTestDao_Impl(this);
        }
        return _speedTestDao;
      }
    }
  }

  // Named iGateTokenDao, but it returns the IGateWifiTokenDao type and stores it in
  // _iGateWifiTokenDao, using the same lock-and-recheck steps.
  @Override
  public IGateWifiTokenDao iGateTokenDao() {
    if (_iGateWifiTokenDao != null) {
      return _iGateWifiTokenDao;
    } else {
      synchronized(this) {
        if(_iGateWifiTokenDao == null) {
          _iGateWifiTokenDao = new IGateWifiTokenDao_Impl(this);
        }
        return _iGateWifiTokenDao;
      }
    }
  }

  // Returns the cached AvailableIRControlLocalDao, an ir-subpackage type, creating its
  // implementation with this database on first use.
  @Override
  public AvailableIRControlLocalDao availableIRControlLocalDao() {
    if (_availableIRControlLocalDao != null) {
      return _availableIRControlLocalDao;
    } else {
      synchronized(this) {
        if(_availableIRControlLocalDao == null) {
          _availableIRControlLocalDao = new AvailableIRControlLocalDao_Impl(this);
        }
        return _availableIRControlLocalDao;
      }
    }
  }

  // Same pattern for KeyRoomIRControlDao. The re-check inside the lock keeps a race to a single
  // instance.
  @Override
  public KeyRoomIRControlDao keyRoomIRControlDao() {
    if (_keyRoomIRControlDao != null) {
      return _keyRoomIRControlDao;
    } else {
      synchronized(this) {
        if(_keyRoomIRControlDao == null) {
          _keyRoomIRControlDao = new KeyRoomIRControlDao_Impl(this);
        }
        return _keyRoomIRControlDao;
      }
    }
  }

  // Lazily supplies the HavIrControlDao. After the first call, the volatile field alone answers
  // every later call.
  @Override
  public HavIrControlDao havIrControlDao() {
    if (_havIrControlDao != null) {
      return _havIrControlDao;
    } else {
      synchronized(this) {
        if(_havIrControlDao == null) {
          _havIrControlDao = new HavIrControlDao_Impl(this);
        }
        return _havIrControlDao;
      }
    }
  }

  // One CategoryIrControlDao_Impl per database, built under this object's monitor when first
  // requested.
  @Override
  public CategoryIrControlDao categoryIrControlDao() {
    if (_categoryIrControlDao != null) {
      return _categoryIrControlDao;
    } else {
      synchronized(this) {
        if(_categoryIrControlDao == null) {
          _categoryIrControlDao = new CategoryIrControlDao_Impl(this);
        }
        return _categoryIrControlDao;
      }
    }
  }

  // Returns the cached DeviceRuleDao, creating DeviceRuleDao_Impl with this database on first use.
  @Override
  public DeviceRuleDao deviceRuleDao() {
    if (_deviceRuleDao != null) {
      return _deviceRuleDao;
    } else {
      synchronized(this) {
        if(_deviceRuleDao == null) {
          _deviceRuleDao = new DeviceRuleDao_Impl(this);
        }
        return _deviceRuleDao;
      }
    }
  }

  // Named outputConditionDao, but it returns OutPutConditionRuleDao and caches it in
  // _outPutConditionRuleDao with the same double-checked steps.
  @Override
  public OutPutConditionRuleDao outputConditionDao() {
    if (_outPutConditionRuleDao != null) {
      return _outPutConditionRuleDao;
    } else {
      synchronized(this) {
        if(_outPutConditionRuleDao == null) {
          _outPutConditionRuleDao = new OutPutConditionRuleDao_Impl(this);
        }
        return _outPutConditionRuleDao;
      }
    }
  }

  // Lazily creates the DeviceInputRuleDao_Impl. All callers receive the same instance afterwards.
  @Override
  public DeviceInputRuleDao deviceInputRuleDao() {
    if (_deviceInputRuleDao != null) {
      return _deviceInputRuleDao;
    } else {
      synchronized(this) {
        if(_deviceInputRuleDao == null) {
          _deviceInputRuleDao = new DeviceInputRuleDao_Impl(this);
        }
        return _deviceInputRuleDao;
      }
    }
  }

  // Same pattern for SensorStateDao. The object is built once under the lock and then read without
  // it.
  @Override
  public SensorStateDao sensorStateDao() {
    if (_sensorStateDao != null) {
      return _sensorStateDao;
    } else {
      synchronized(this) {
        if(_sensorStateDao == null) {
          _sensorStateDao = new SensorStateDao_Impl(this);
        }
        return _sensorStateDao;
      }
    }
  }

  // Returns the single NotificationDao, created with this database on first call and cached in the
  // volatile field.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Last of the 23 lazy accessors, for TutorialDao, following the same unlocked check, locked
  // re-check and store.
  @Override
  public TutorialDao tutorialDao() {
    if (_tutorialDao != null) {
      return _tutorialDao;
    } else {
      synchronized(this) {
        if(_tutorialDao == null) {
          _tutorialDao = new TutorialDao_Impl(this);
        }
        return _tutorialDao;
      }
    }
  }
}
