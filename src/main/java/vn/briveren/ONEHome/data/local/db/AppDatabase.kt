/*
 * Declares the app's Room database. It holds the listed entity tables and hands out one DAO for
 * each area: user, home, room, rules, devices, lighting, tutorials, tokens and IR controls. Room
 * generates the concrete class and the body of every abstract DAO getter. Callers obtain DAOs only
 * through these getters, and the DAOs run their queries against the shared tables. Converters is
 * registered for the whole database, so any entity or DAO can use its type conversions.
 */
package vn.briveren.ONEHome.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import vn.briveren.ONEHome.data.local.db.ir.AvailableIRControlLocalDao
import vn.briveren.ONEHome.data.local.db.ir.CategoryIrControlDao
import vn.briveren.ONEHome.data.local.db.ir.HavIrControlDao
import vn.briveren.ONEHome.data.local.db.ir.KeyRoomIRControlDao
import vn.briveren.ONEHome.data.local.mapper.Converters
import vn.briveren.ONEHome.data.local.model.AvailLightingLocal
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.DeviceChildLocal
import vn.briveren.ONEHome.data.local.model.DeviceConfigLocal
import vn.briveren.ONEHome.data.local.model.DeviceInputRuleLocal
import vn.briveren.ONEHome.data.local.model.DeviceRuleLocal
import vn.briveren.ONEHome.data.local.model.HomeLocal
import vn.briveren.ONEHome.data.local.model.IGateTokenLocal
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.local.model.IotGatewayLocal
import vn.briveren.ONEHome.data.local.model.IotIRLocal
import vn.briveren.ONEHome.data.local.model.OrderAvailLightingLocal
import vn.briveren.ONEHome.data.local.model.OutPutConditionRuleLocal
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.local.model.RuleLocal
import vn.briveren.ONEHome.data.local.model.SensorStateLocal
import vn.briveren.ONEHome.data.local.model.SharingLocal
import vn.briveren.ONEHome.data.local.model.SpeedTestLocal
import vn.briveren.ONEHome.data.local.model.TutorialLocal
import vn.briveren.ONEHome.data.local.model.TypeNotificationLocal
import vn.briveren.ONEHome.data.local.model.UserLocal
import vn.briveren.ONEHome.data.local.model.ir.AvailableIRControlLocal
import vn.briveren.ONEHome.data.local.model.ir.CategoryIrControlLocal
import vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal
import vn.briveren.ONEHome.data.local.model.ir.KeyRoomIrControlLocal

/**
 * Room checks the entity list and version 21 against the schema stored on the device. Adding,
 * removing or changing an entity without raising the version, or without a matching migration or a
 * destructive fallback, makes the database fail to open.
 */
@Database(
    entities = [
        UserLocal::class,
        HomeLocal::class,
        SharingLocal::class,
        RuleLocal::class,
        RoomLocal::class,
        IotDeviceLocal::class,
        DeviceConfigLocal::class,
        DeviceChildLocal::class,
        DeviceChildInfoLocal::class,
        AvailLightingLocal::class,
        OrderAvailLightingLocal::class,
        SpeedTestLocal::class,
        IGateTokenLocal::class,
        AvailableIRControlLocal::class,
        KeyRoomIrControlLocal::class,
        HavIrControlLocal::class,
        CategoryIrControlLocal::class,
        DeviceRuleLocal::class,
        OutPutConditionRuleLocal::class,
        DeviceInputRuleLocal::class,
        IotGatewayLocal::class,
        IotIRLocal::class,
        SensorStateLocal::class,
        TypeNotificationLocal::class,
        TutorialLocal::class
    ],
    version = 21
)
/**
 * The converters apply database-wide, so a field type is stored the same way in every table.
 */
@TypeConverters(value = [Converters::class])
abstract class AppDatabase : RoomDatabase() {
    /**
     * UserProfileDao is resolved from this package and needs no import, unlike the IR DAOs below.
     */
    abstract fun userDao(): UserProfileDao

    abstract fun homeDao(): HomeDao

    abstract fun roomDao(): RoomDao

    abstract fun ruleDao(): RuleDao

    abstract fun sharingDao(): SharingDao

    abstract fun outputConditionDao(): OutPutConditionRuleDao

    abstract fun deviceInputRuleDao(): DeviceInputRuleDao

    /**
     * Device data is split over several tables, each with its own DAO: the device table, its
     * config key/value rows, its children and the children's trait rows.
     */
    abstract fun iotDeviceDao(): IotDeviceDao

    abstract fun deviceChildInfoDao(): DeviceChildInfoDao

    abstract fun deviceChildDao(): DeviceChildDao

    abstract fun deviceConfigDao(): DeviceConfigDao

    abstract fun deviceRuleDao(): DeviceRuleDao

    abstract fun notificationDao(): NotificationDao

    abstract fun sensorStateDao(): SensorStateDao

    abstract fun availLightingDao(): AvailLightingDao

    abstract fun orderAvailLightingDao(): OrderAvailLightingDao

    abstract fun speedTestDao(): SpeedTestDao

    abstract fun tutorialDao(): TutorialDao

    /**
     * Returns the DAO for the IGATE_TOKEN_TABLE rows keyed by serial number.
     */
    abstract fun iGateTokenDao(): IGateWifiTokenDao

    abstract fun keyRoomIRControlDao(): KeyRoomIRControlDao

    abstract fun categoryIrControlDao(): CategoryIrControlDao

    abstract fun availableIRControlLocalDao(): AvailableIRControlLocalDao

    abstract fun havIrControlDao(): HavIrControlDao
}
