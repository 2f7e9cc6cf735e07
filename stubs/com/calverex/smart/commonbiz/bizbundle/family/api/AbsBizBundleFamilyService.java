// Stand-in for the cloud SDK's AbsBizBundleFamilyService (com.calverex.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService):
// the app's current family (home), which the vendor UI modules work in. The app registers its own
// implementation through ThingWrapper.registerService.
package com.calverex.smart.commonbiz.bizbundle.family.api;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsBizBundleFamilyService extends MicroService {
    private long shiftedFamilyId;
    private String shiftedFamilyName;

    public abstract long getCurrentHomeId();

    /** Makes the given family the current one for the vendor modules. */
    public void shiftCurrentFamily(long familyId, String curName) {
        shiftedFamilyId = familyId;
        shiftedFamilyName = curName;
    }

    /** A new login starts without a current family. */
    @Override
    public void onLogin() {
        shiftedFamilyId = 0;
        shiftedFamilyName = null;
    }
}
