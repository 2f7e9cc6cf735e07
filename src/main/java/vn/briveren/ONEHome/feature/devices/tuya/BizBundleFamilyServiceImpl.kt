/*
 * After the base class handles shiftCurrentFamily, stores the given family id and name;
 * getCurrentHomeId then returns that id, or zero before any shift.
 */
package vn.briveren.ONEHome.feature.devices.tuya

import com.calverex.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService

class BizBundleFamilyServiceImpl : AbsBizBundleFamilyService() {

    private var currentFamilyId: Long = 0
    private var currentFamilyName: String? = null

    override fun getCurrentHomeId(): Long = currentFamilyId

    override fun shiftCurrentFamily(familyId: Long, curName: String) {
        super.shiftCurrentFamily(familyId, curName)
        currentFamilyId = familyId
        currentFamilyName = curName
    }
}
