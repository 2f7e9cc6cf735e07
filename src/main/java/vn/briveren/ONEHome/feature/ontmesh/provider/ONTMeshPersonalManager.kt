package vn.briveren.ONEHome.feature.ontmesh.provider

/**
 * ONTMeshPersonalManager — manages a map of [ONTMeshManager] instances,
 * keyed by serial number.
 */
object ONTMeshPersonalManager {

    // ── Map: serialNumber → ONTMeshManager ───────────────────────────────────
    private val managers = LinkedHashMap<String, ONTMeshManager>()

    /**
     * A null serial stores nothing and returns null. A repeated serial replaces the earlier
     * manager and returns the new one.
     */
    fun putManager(serialNumber: String?, ontMesh: ONTMeshManager) : ONTMeshManager? {
        if (serialNumber != null) {
            managers[serialNumber] = ontMesh
        }

        return managers[serialNumber]
    }

    /**
     * Returns null when no manager was stored under this serial.
     */
    fun getManager(serialNumber: String): ONTMeshManager? = managers[serialNumber]

    fun hasManager(serialNumber: String): Boolean = managers.containsKey(serialNumber)



}
