// Stand-in for the mini-app plugin bridge's ITUNINGManagerSpec (com.calverex.smart.plugin.tuningmanager.ITUNINGManagerSpec):
// the raw configuration plugin's contract, as TUNINGManager implements it.
package com.calverex.smart.plugin.tuningmanager;

import com.calverex.android.universal.base.ITUNIChannelCallback;
import com.calverex.android.universal.base.ThingPluginResult;
import com.calverex.smart.plugin.tuningmanager.bean.NGRequestBean;
import com.calverex.smart.plugin.tuningmanager.bean.NGResponseBean;

public interface ITUNINGManagerSpec {
    @SuppressWarnings("rawtypes")
    void getNgRawData(NGRequestBean ngRequestBean, ITUNIChannelCallback<ThingPluginResult<NGResponseBean>> success,
                      ITUNIChannelCallback<ThingPluginResult> error);
}
